/*
 * Fragment that shows blood requests from a server table in a searchable list and opens a form
 * dialog for posting a new one. onCreateView starts requestList for the table, then creates the
 * static adapter over the static arrayList; the response fills that list and points the adapter
 * back at it. Each change to the search text runs filterList, which matches rows by blood group
 * and hands a new list to the adapter. InputBloodRequest builds the form, keeps spinner choices in
 * the static fields, and posts the form with the table name it was given.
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
import androidx.annotation.Nullable;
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
import com.elvelor.bloodvillage.databinding.FragmentDhakaBloodRequestBinding;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment listing blood requests from one table and letting the user add one. Its list, adapter
 * and spinner choices are static, so every district's request fragment drives the same state
 * through these static methods. Responses update whichever adapter was created last.
 */
public class Dhaka_blood_request extends Fragment {

    /**
     * View binding for this fragment's layout, set in onCreateView and cleared in onDestroy.
     */
    FragmentDhakaBloodRequestBinding binding;

    /**
     * Rows from the last fetch, one map per request. filterList always filters this list, never the
     * list the adapter is currently showing.
     */
    public static ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * The response of requestList and every filterList call go through this field, so it must be
     * assigned before either reaches it.
     */
    public static MyAdapter myAdapter;
    /**
     * Last spinner choices from the form, shared by every dialog InputBloodRequest opens; submit
     * rejects the form while either one still holds its spinner's first entry.
     */
    public static String selectedGender = "";
    public static String selectedbloodGroup = "";


    public Dhaka_blood_request() {
        // Required empty public constructor
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the returned root is attached by the fragment machinery.
        binding = FragmentDhakaBloodRequestBinding.inflate(inflater, container, false);


        // Clears any views already in the container before this fragment's root is added to it.
        if (container != null) {
            container.removeAllViews();
        }

        // Runs before the adapter below exists, which works because Volley delivers the response
        // on the main thread, and that thread cannot run it until onCreateView has returned and
        // myAdapter is set.
        requestList(getContext(), "dhaka_request", binding.progressBar);

        // The adapter holds the same list object that requestList fills, not a copy.
        myAdapter = new MyAdapter(arrayList);
        binding.recyclerView.setAdapter(myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Opens the form bound to the same table this screen lists.
        binding.addBloodRequest.setOnClickListener(view -> {
            InputBloodRequest(getActivity(), "dhaka_request");
        });

        // Filters on every keystroke through onQueryTextChange; onQueryTextSubmit returns false,
        // so the SearchView's own submit handling still runs.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterList(getContext(), s);
                return true;
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated views once the fragment is destroyed.
        binding = null;
    }

    /**
     * Fetches all rows of tableName and replaces arrayList with them. The list is cleared at once,
     * so it stays empty until the response arrives, and again on the response, so that overlapping
     * fetches do not add their rows twice.
     */
    public static void requestList(Context context, String tableName, ProgressBar progressBar) {
        arrayList.clear();

        // The base address comes from the "server" system property, falling back to the default
        // given; the insert URL below is built the same way.
        String url = System.getProperty("server", "https://api.example") + "/blood_village/fetch_request_table.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // The progress bar is hidden on both the success and the error path.
                    progressBar.setVisibility(View.GONE);
                    arrayList.clear();
                    try {
                        // The reply is read as a JSON array of objects, and each object becomes
                        // one map holding eleven fields as strings. getString throws on a missing
                        // key, which ends the loop, skips setFilteredList and shows the parse
                        // toast, leaving the rows parsed before it in arrayList.
                        JSONArray jsonArray = new JSONArray(response);
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(x);
                            String id = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            String number = jsonObject.getString("number");
                            String gender = jsonObject.getString("gender");
                            String age = jsonObject.getString("age");
                            String bloodBag = jsonObject.getString("bloodBag");
                            String donateTime = jsonObject.getString("donateTime");
                            String pecentType = jsonObject.getString("pecentType");
                            String bloodGroup = jsonObject.getString("bloodGroup");
                            String location = jsonObject.getString("location");
                            String request_status = jsonObject.getString("request_status");

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("id", id);
                            hashMap.put("name", name);
                            hashMap.put("number", number);
                            hashMap.put("age", age);
                            hashMap.put("bloodBag", bloodBag);
                            hashMap.put("gender", gender);
                            hashMap.put("donateTime", donateTime);
                            hashMap.put("pecentType", pecentType);
                            hashMap.put("bloodGroup", bloodGroup);
                            hashMap.put("location", location);
                            hashMap.put("request_status", request_status);
                            arrayList.add(hashMap);
                        }
                        // Points the adapter back at the full list and redraws it, replacing any
                        // filtered list left by an earlier search.
                        myAdapter.setFilteredList(arrayList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Error parsing data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    // On failure arrayList stays as the clear at the start of this call left it,
                    // so the only report of the cause is this toast.
                    Toast.makeText(context, "Volley error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            // Sends the table name as a POST form field, so the same endpoint is called for every
            // table name the screens pass in.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("tableName", tableName);
                return params;
            }
        };

        // A new request queue is created on each call, from the context passed in.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Case-insensitive substring match on each row's bloodGroup, always against the full
     * arrayList. Example: "b+" matches "B+" and "AB+" (lowercased "ab+"), while "a+" matches only
     * "A+". Matches go into a new list, so arrayList itself is not changed. When nothing matches,
     * the adapter keeps whatever it was showing and only a toast appears.
     */
    public static void filterList(Context context, String s) {
        ArrayList<HashMap<String, String>> filteredList = new ArrayList<>();
        for (HashMap<String, String> detailsItem : arrayList) {
            if (detailsItem.get("bloodGroup").toLowerCase().contains(s.toLowerCase())) {
                filteredList.add(detailsItem);
            }
        }
        if (filteredList.isEmpty()) {
            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
        } else {
            myAdapter.setFilteredList(filteredList);
        }
    }


    /**
     * Builds and shows a form dialog for a new request in tableName and wires its buttons and
     * spinners. Submit checks the two spinner choices, posts every field plus the stored email to
     * the insert endpoint, and on success dismisses the dialog and starts MainActivity; on failure
     * the dialog stays open for another try.
     */
    public static void InputBloodRequest(FragmentActivity activity, String tableName) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.insert_blood_request_layout, null);

        // Index 0 of each array is a prompt, not a value; the submit check compares the static
        // fields against these exact strings, so the literals there must change together with
        // these.
        String[] genders = {"লিঙ্গ নির্বাচন করুন?", "পুরুষ", "নারী"};

        String[] bloodGroups = {"রক্তের গ্রুপ নির্বাচন করুন?", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};

        TextInputEditText name = view.findViewById(R.id.name);
        TextInputEditText number = view.findViewById(R.id.number);
        TextInputEditText age = view.findViewById(R.id.age);

        TextInputEditText location = view.findViewById(R.id.location);
        TextInputEditText donateBag = view.findViewById(R.id.donateBag);
        TextInputEditText pecentType = view.findViewById(R.id.pecentType);
        TextInputEditText donateTime = view.findViewById(R.id.donateTime);

        Spinner gender = view.findViewById(R.id.gender);
        Spinner blood_group = view.findViewById(R.id.blood_group);

        Button submit = view.findViewById(R.id.submit);
        Button cancel = view.findViewById(R.id.cancel);


        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // setCancelable(false) keeps back presses and outside taps from closing it, so it closes
        // through the cancel button or a successful response.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .create();

        dialog.show();

        cancel.setOnClickListener(view1 -> dialog.dismiss());
        submit.setOnClickListener(view1 -> {

            // disable the button while the request is running
            submit.setEnabled(false);

            // The form passes when neither field equals its prompt. Example: a gender chosen while
            // the blood group is still at index 0 goes to the else branch, which re-enables the
            // button.
            if (!(selectedGender.equals("লিঙ্গ নির্বাচন করুন?") || selectedbloodGroup.equals("রক্তের গ্রুপ নির্বাচন করুন?"))) {
                // Text fields are read at click time, while the spinner values are read later from
                // the static fields, when Volley calls getParams.
                String s_name = name.getText().toString();
                String s_number = number.getText().toString();
                String s_age = age.getText().toString();
                String s_location = location.getText().toString();
                String s_donateBag = donateBag.getText().toString();
                String s_pecentType = pecentType.getText().toString();
                String s_donateTime = donateTime.getText().toString();

                progressBar.setVisibility(View.VISIBLE);

                String url = System.getProperty("server", "https://api.example") + "/blood_village/insert_blood_request.php";
                StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        dialog.dismiss();
                        // On success MainActivity is started and the reply body is shown as the
                        // toast.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        // Brings the button back so the user can retry from the dialog, which is
                        // still open.
                        submit.setEnabled(true);
                        Log.e("VolleyError", "Error: " + error.getMessage(), error);
                        Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("name", s_name);
                        params.put("number", s_number);
                        params.put("gender", selectedGender);
                        params.put("age", s_age);
                        params.put("bloodGroup", selectedbloodGroup);
                        params.put("bloodBag", s_donateBag);
                        params.put("pecentType", s_pecentType);
                        params.put("donateTime", s_donateTime);
                        params.put("location", s_location);
                        // Every new request is posted with this status, the same value
                        // onBindViewHolder shows with the active icon.
                        params.put("request_status", "পাইনি");
                        // Reads the email saved under "email" in the "myApp" preferences and sends
                        // it as updateDonarRequest.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("myApp", Context.MODE_PRIVATE);
                        String email = sharedPreferences.getString("email", "");
                        params.put("updateDonarRequest", email);
                        params.put("tableName", tableName);
                        return params;
                    }
                };

                // As in requestList, a new queue is created for each submit.
                RequestQueue requestQueue = Volley.newRequestQueue(activity);
                requestQueue.add(request);


            } else {
                // Failed check: the button comes back and no request is sent.
                submit.setEnabled(true);
                Toast.makeText(view1.getContext(), "Please complete the form", Toast.LENGTH_SHORT).show();
            }

        });


        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, genders);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(genderAdapter);

        // Set a listener to handle item selection
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen entry by position; position 0 stores the prompt, which submit
                // rejects.
                selectedGender = genders[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        ArrayAdapter<String> bloodGroupAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, bloodGroups);
        bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blood_group.setAdapter(bloodGroupAdapter);

        blood_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same rule for blood group: position 0 stores the prompt.
                selectedbloodGroup = bloodGroups[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Binds each map to a request_item row; it holds a reference to whichever list it was last
     * given, either arrayList or a filtered list.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewholder> {
        ArrayList<HashMap<String, String>> MyarrayList;


        public MyAdapter(ArrayList<HashMap<String, String>> MyarrayList) {
            this.MyarrayList = MyarrayList;
        }

        /**
         * Swaps the list reference and redraws every row; the list passed in is kept, not copied.
         */
        public void setFilteredList(ArrayList<HashMap<String, String>> filteredList) {
            MyarrayList = filteredList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public myViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_item, parent, false);
            return new myViewholder(myView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull myViewholder holder, int position) {


            // Fields are read by the keys requestList stores; the key is pecentType while the
            // holder field is pesentType.
            HashMap<String, String> hashMap = MyarrayList.get(position);
            String name = hashMap.get("name");
            String number = hashMap.get("number");
            String gender = hashMap.get("gender");
            String age = hashMap.get("age");
            String bloodBag = hashMap.get("bloodBag");
            String bloodGroup = hashMap.get("bloodGroup");
            String location = hashMap.get("location");
            String donateTime = hashMap.get("donateTime");
            String pesentType = hashMap.get("pecentType");
            String request_status = hashMap.get("request_status");

            holder.name.setText(name);
            holder.gender.setText("লিঙ্গ : " + gender);
            holder.age.setText("\u09ac\u09df\u09b8 : " + age + " বছর");
            holder.bloodBag.setText("\u09b0\u0995\u09cd\u09a4 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 : " + bloodBag + " ব্যাগ");
            holder.blood_group.setText(bloodGroup);
            holder.donateTime.setText("\u09b0\u0995\u09cd\u09a4 \u09a6\u09c7\u09df\u09be\u09b0 \u09b8\u09ae\u09df : " + donateTime);
            holder.pesentType.setText("রোগীর ধরন : " + pesentType);
            holder.location.setText("লোকেশন : " + location);
            holder.request_status.setText("রক্ত : " + request_status);
            // Every row from requestList carries request_status, so this is never null for fetched
            // rows.
            if (request_status.equals("পাইনি")) {
                holder.blood_status_icon.setImageResource(R.drawable.active_status_icon);
            } else {
                holder.blood_status_icon.setImageResource(R.drawable.inactive_status_icon);
            }


            holder.chat.setOnClickListener(view -> {
                // Opens a chat link through ACTION_VIEW, built by prefixing "+88" to the stored
                // number.
                String url = "https://wa.me/+88" + number;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
            });

            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            holder.cell.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                view.getContext().startActivity(intent);
            });


        }

        @Override
        public int getItemCount() {
            // Counts the list currently held, so after a search it reports the number of matches.
            return MyarrayList.size();
        }

        /**
         * Looks up the row's views once per holder so that binding does no lookups; each id must
         * exist in request_item.
         */
        public class myViewholder extends RecyclerView.ViewHolder {
            TextView blood_group, name, gender, bloodBag, age, donateTime, pesentType, location, request_status;

            ImageView chat, cell, blood_status_icon;

            public myViewholder(@NonNull View itemView) {
                super(itemView);
                blood_group = itemView.findViewById(R.id.blood_group);
                name = itemView.findViewById(R.id.name);
                gender = itemView.findViewById(R.id.gender);
                bloodBag = itemView.findViewById(R.id.bloodBag);
                age = itemView.findViewById(R.id.age);
                donateTime = itemView.findViewById(R.id.donateTime);
                pesentType = itemView.findViewById(R.id.pesentType);
                location = itemView.findViewById(R.id.location);
                request_status = itemView.findViewById(R.id.request_status);
                chat = itemView.findViewById(R.id.chat);
                cell = itemView.findViewById(R.id.cell);
                blood_status_icon = itemView.findViewById(R.id.blood_status_icon);
            }
        }
    }
}
