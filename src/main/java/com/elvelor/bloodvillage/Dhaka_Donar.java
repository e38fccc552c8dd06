/*
 * Shows a list of blood donors fetched from a server, lets the user narrow it by blood group, and
 * offers a dialog for registering a new donor. All of this works through static state: the
 * donarList response fills arrayList and hands it to myAdapter, filterList builds subsets of
 * arrayList for the same adapter, and the dialog's spinners write selectedGender and
 * selectedbloodGroup for its submit handler to read. onCreateView must assign myAdapter before the
 * fetch response arrives, because that response calls it. After a successful insert, the dialog
 * dismisses itself and starts MainActivity.
 */
package com.elvelor.bloodvillage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elvelor.bloodvillage.databinding.FragmentDhakaDonarBinding;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dhaka_Donar extends Fragment {
    FragmentDhakaDonarBinding binding;
    /**
     * Static, so donarList and filterList reach the adapter of the most recently created view.
     * Each onCreateView replaces it with a new adapter.
     */
    public static MyAdapter myAdapter;
    /**
     * Master list that filterList filters from. The adapter initially holds this same list object,
     * not a copy.
     */
    public static ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Latest gender spinner choice, written by the listener in InputDonar and read by its submit
     * handler; being static, it keeps the previous dialog's value until the spinner reports a
     * selection.
     */
    public static String selectedGender = "";
    /**
     * Latest blood group spinner choice, shared in the same way as selectedGender.
     */
    public static String selectedbloodGroup = "";

    public Dhaka_Donar() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentDhakaDonarBinding.inflate(inflater, container, false);
        // Any views already inside container are removed before this fragment's root is returned
        // for it.
        if (container != null) {
            // Removing all views from the container
            container.removeAllViews();
        }
        // The request is only queued here, and Volley delivers its response later on the main
        // thread, so myAdapter is already assigned by the time the response calls setFilteredList.
        donarList(getContext(), "dhaka_donate", binding.progressBar);

        myAdapter = new MyAdapter(arrayList);
        binding.recyclerView.setAdapter(myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dialog posts to the same table name that the list is fetched from.
        binding.addDonar.setOnClickListener(v -> {
            InputDonar(getActivity(), "dhaka_donate");
        });


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to SearchView; filtering already
                // happens on every keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(getContext(), newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Posts tableName to the fetch script, expects a JSON array of donor objects, and turns each
     * object into a map with the ten keys read by onBindViewHolder. The progress bar is hidden on
     * both success and error.
     */
    public static void donarList(Context context, String tableName, ProgressBar progressBar) {
        // Cleared before the request is sent and again on the response, so each call replaces the
        // rows instead of appending to them, even when two fetches overlap.
        arrayList.clear();
        // The base address comes from the system property "server" when it is set, and from the
        // built-in host otherwise.
        String url = System.getProperty("server", "https://donor-api.example") + "/blood_village/fetch_donor_table.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            progressBar.setVisibility(View.GONE);
            arrayList.clear();
            try {
                // Parsing the JSON response
                JSONArray jsonArray = new JSONArray(response);

                // Iterating through the response array
                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(x);

                    // Creating a hash map for storing the data
                    HashMap<String, String> hashMap = new HashMap<>();
                    // getString throws when a key is missing. The whole loop then ends in the
                    // catch, and the rows already added stay in arrayList without the adapter
                    // being told.
                    hashMap.put("id", jsonObject.getString("id"));
                    hashMap.put("name", jsonObject.getString("name"));
                    hashMap.put("number", jsonObject.getString("number"));
                    hashMap.put("gender", jsonObject.getString("gender"));
                    hashMap.put("age", jsonObject.getString("age"));
                    hashMap.put("blood_group", jsonObject.getString("blood_group"));
                    hashMap.put("blood_status", jsonObject.getString("blood_status"));
                    hashMap.put("donate_count", jsonObject.getString("donate_count"));
                    hashMap.put("last_donate", jsonObject.getString("last_donate"));
                    hashMap.put("location", jsonObject.getString("location"));

                    arrayList.add(hashMap);
                }

                // Points the adapter back at the master list, so a refresh drops any search filter
                // that was showing.
                myAdapter.setFilteredList(arrayList);

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(context, "Error parsing data", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }) {
            // Volley calls this when it builds the POST body, so tableName is sent as a form
            // field.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("tableName", tableName);
                return params;
            }
        };

        // Adding the request to the request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }


    /**
     * The match is a case-insensitive substring match on blood_group only. For example, the query
     * "b" keeps "B+", "B-", "AB+" and "AB-", and an empty query keeps every row.
     */
    public static void filterList(Context context, String newText) {
        ArrayList<HashMap<String, String>> filteredList = new ArrayList<>();
        for (HashMap<String, String> detailsItem : arrayList) {
            if (detailsItem.get("blood_group").toLowerCase().contains(newText.toLowerCase())) {
                filteredList.add(detailsItem);
            }
        }
        // When nothing matches, the adapter keeps the list it showed before and only the toast
        // appears, so the screen can still show rows for an earlier query.
        if (filteredList.isEmpty()) {
            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
        } else {
            myAdapter.setFilteredList(filteredList);
        }
    }

    /**
     * Shows whichever list it was last given. getItemCount and onBindViewHolder both read
     * MyarrayList, so swapping the list and calling notifyDataSetChanged is enough to redraw.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewholder> {
        ArrayList<HashMap<String, String>> MyarrayList;

        public MyAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.MyarrayList = arrayList;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setFilteredList(ArrayList<HashMap<String, String>> filteredList) {
            // The reference is replaced, not copied; later changes to the passed list, such as the
            // clear in donarList, are seen by the adapter.
            this.MyarrayList = filteredList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public myViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.donate_item, parent, false);
            return new myViewholder(myView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(myViewholder holder, int position) {
            // position indexes the current MyarrayList, which may be a filtered subset rather than
            // arrayList.
            HashMap<String, String> hashMap = MyarrayList.get(position);
            String name = hashMap.get("name");
            String number = hashMap.get("number");
            String gender = hashMap.get("gender");
            String age = hashMap.get("age");
            String blood_group = hashMap.get("blood_group");
            String location = hashMap.get("location");
            String last_donate = hashMap.get("last_donate");
            String donate_count = hashMap.get("donate_count");
            String blood_status = hashMap.get("blood_status");


            holder.name.setText(name);
            holder.gender.setText("লিঙ্গ : " + gender);
            holder.age.setText("বয়স : " + age + " বছর");
            holder.blood_group.setText(blood_group);
            holder.location.setText("লোকেশন : " + location);
            holder.last_donate.setText("সর্বশেষ রক্ত দান : " + last_donate);
            holder.donate_count.setText("রক্ত দান : " + donate_count + " বার।");

            // Only an exact match with this status string (the same value InputDonar sends as
            // blood_status) counts as available. Any other value takes the inactive icon and text.
            if (blood_status.equals("উপলব্ধ")) {
                holder.blood_status_icon.setImageResource(R.drawable.active_status_icon);
                holder.blood_status.setText("রক্ত : উপলব্ধ ");
            } else {
                holder.blood_status_icon.setImageResource(R.drawable.inactive_status_icon);
                holder.blood_status.setText("রক্ত : উপলব্ধ নয়");
            }

            // The listeners are set again on every bind, so a recycled holder always acts on the
            // number of the row it now shows.
            holder.chat.setOnClickListener(v -> {
                String url = "https://wa.me/+88" + number;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                v.getContext().startActivity(intent);
            });
            holder.cell.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                v.getContext().startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            return MyarrayList.size();
        }

        public class myViewholder extends RecyclerView.ViewHolder {
            TextView blood_group, name, gender, blood_status, age, donate_count, last_donate, location;
            ImageView blood_status_icon, location_icon, chat, cell;

            /**
             * Looks up the views of donate_item once per holder, so binding only sets text, images
             * and listeners.
             */
            public myViewholder(@NonNull View itemView) {
                super(itemView);
                blood_group = itemView.findViewById(R.id.blood_group);
                name = itemView.findViewById(R.id.name);
                gender = itemView.findViewById(R.id.gender);
                blood_status = itemView.findViewById(R.id.blood_status);
                age = itemView.findViewById(R.id.age);
                donate_count = itemView.findViewById(R.id.donate_count);
                last_donate = itemView.findViewById(R.id.last_donate);
                location = itemView.findViewById(R.id.location);
                blood_status_icon = itemView.findViewById(R.id.blood_status_icon);
                location_icon = itemView.findViewById(R.id.location_icon);
                chat = itemView.findViewById(R.id.chat);
                cell = itemView.findViewById(R.id.cell);
            }
        }
    }

    /**
     * Builds and shows a non-cancelable dialog, so it closes only through the cancel button or a
     * successful insert. The spinner adapters and listeners are attached after show(), which is
     * fine because the user can only press submit once the dialog has been drawn.
     */
    public static void InputDonar(FragmentActivity activity, String tableName) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.insert_donar_layout, null);
        // The first entry of each array is a prompt. The submit handler rejects a selection that
        // still equals it.
        String[] genders = {"লিঙ্গ নির্বাচন করুন?", "পুরুষ", "নারী"};
        String[] bloodGroups = {"রক্তের গ্রুপ নির্বাচন করুন?", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};

        TextInputEditText name = view.findViewById(R.id.name);
        TextInputEditText number = view.findViewById(R.id.number);
        TextInputEditText age = view.findViewById(R.id.age);
        TextInputEditText location = view.findViewById(R.id.location);
        TextInputEditText last_donate = view.findViewById(R.id.last_donate);
        TextInputEditText donate_count = view.findViewById(R.id.donate_count);

        Spinner gender = view.findViewById(R.id.gender);
        Spinner blood_group = view.findViewById(R.id.blood_group);

        Button submitButton = view.findViewById(R.id.submit);
        Button cancel = view.findViewById(R.id.cancel);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();

        cancel.setOnClickListener(v -> dialog.dismiss());

        submitButton.setOnClickListener(v -> {
            // Disabled right away so repeated taps cannot queue duplicate inserts. It is enabled
            // again on a validation failure or a network error, and on success the dialog goes
            // away instead.
            submitButton.setEnabled(false);
            // Only the two spinner choices are checked. The text fields are sent as typed,
            // including when they are empty.
            if (!selectedbloodGroup.equals("রক্তের গ্রুপ নির্বাচন করুন?") && !selectedGender.equals("লিঙ্গ নির্বাচন করুন?")) {
                // The text is read once, at click time, so the request sends what was in the
                // fields at that moment.
                String s_name = name.getText().toString();
                String s_number = number.getText().toString();
                String s_age = age.getText().toString();
                String s_location = location.getText().toString();
                String s_last_donate = last_donate.getText().toString();
                String s_donate_count = donate_count.getText().toString();

                progressBar.setVisibility(View.VISIBLE);
                String url = System.getProperty("server", "https://donor-api.example") + "/blood_village/insert_donar_data.php";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        dialog.dismiss();
                        // Opens MainActivity on top of the current screen after the dialog closes,
                        // and the server's reply text is shown as the toast.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        submitButton.setEnabled(true);
                        Log.e("VolleyError", "Error: " + error.getMessage(), error);
                        Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("name", s_name);
                        params.put("number", s_number);
                        params.put("gender", selectedGender);
                        params.put("age", s_age);
                        params.put("blood_group", selectedbloodGroup);
                        // A new donor is always stored with the available status that
                        // onBindViewHolder checks for.
                        params.put("blood_status", "উপলব্ধ");
                        params.put("donate_count", s_donate_count);
                        params.put("last_donate", s_last_donate);
                        params.put("location", s_location);
                        // The email is read from the "myApp" preferences when the body is built.
                        // An empty default is sent when no email was stored.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("myApp", Context.MODE_PRIVATE);
                        String email = sharedPreferences.getString("email", "");
                        params.put("updateDonarRequest", email);
                        params.put("tableName", tableName);
                        return params;
                    }
                };

                Volley.newRequestQueue(activity).add(stringRequest);
            } else {
                submitButton.setEnabled(true);
                Toast.makeText(v.getContext(), "please complete the from", Toast.LENGTH_SHORT).show();
            }
        });

        // Set up spinner for gender selection
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, genders);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(genderAdapter);
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Store the selected gender
                selectedGender = genders[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        ArrayAdapter<String> bloodGroupAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, bloodGroups);
        bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blood_group.setAdapter(bloodGroupAdapter);
        blood_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Store the selected blood group
                selectedbloodGroup = bloodGroups[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }
}
