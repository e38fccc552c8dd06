/*
 * Registers a new account. It collects name, number, email, password and a gender from a spinner,
 * POSTs them with Volley as form fields to a Signup.php endpoint, and reacts to the exact text the
 * server returns. The success reply shows a toast and swaps in the Login fragment; the duplicate
 * reply or any other text is shown as a toast. The progress bar is visible while the request runs,
 * and both callbacks hide it again. Pressing back on this screen finishes the hosting activity.
 */
package com.elvelor.bloodvillage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elvelor.bloodvillage.databinding.FragmentSignupBinding;

import java.util.HashMap;
import java.util.Map;

public class Signup extends Fragment {
    FragmentSignupBinding binding;
    /**
     * Index 0 is a prompt, not a gender; spinner positions map one-to-one onto this array.
     */
    String [] genders={"লিঙ্গ নির্বাচন করুন?","পুরুষ","নারী"};
    /**
     * Holds the current spinner text; the signup handler rejects only the exact prompt string.
     */
    String selectedGender="";


    @Nullable
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignupBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();
        }
        binding.login.setOnClickListener(v -> {
            loadFragment(new Login());
        });
        binding.signup.setOnClickListener(v -> {
            String edName =binding.name.getText().toString().trim();
            String edNumber =binding.number.getText().toString().trim();
            String edMail =binding.email.getText().toString().trim();
            String edPassword =binding.password.getText().toString().trim();
            // The host comes from the "server" system property when it is set, otherwise from the
            // built-in default, and the script path is appended to it.
            String url=System.getProperty("server", "https://api-host.example") + "/blood_village/Signup.php";
            // Only the gender choice is checked before sending.
            if(selectedGender.equals("লিঙ্গ নির্বাচন করুন?")){
                Toast.makeText(getContext(),"Please Complete The From",Toast.LENGTH_SHORT).show();
            }
            else{
                binding.progressBar.setVisibility(View.VISIBLE);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The binding is null once the user has left the screen: nothing to show.
                        if (binding == null) return;
                        binding.progressBar.setVisibility(View.GONE);
                        // Replies are compared after trimming, so surrounding whitespace or
                        // newlines do not matter, but the text and emoji must match exactly.
                        if (response.trim().equals("This email or phone number is already registered!❌")) {
                            Toast.makeText(getContext(), "This email or phone number already registered!", Toast.LENGTH_LONG).show();
                        } else if (response.trim().equals("Successfully Account Created!✅")) {
                            Toast.makeText(getContext(), "Account Created Successfully!", Toast.LENGTH_LONG).show();
                            // Only the success reply moves on to Login; on every other outcome the
                            // user stays on this form.
                            loadFragment(new Login());
                        } else {
                            Toast.makeText(getContext(), "Unexpected Response: " + response.trim(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (binding == null) return;
                        binding.progressBar.setVisibility(View.GONE);
                        Log.e("VolleyError", "Error: " + error.getMessage(), error);
                        Toast.makeText(getContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("name", edName);
                        params.put("number", edNumber);
                        // Read from the field when Volley builds the body, while the text fields
                        // were captured as locals at tap time.
                        params.put("gender", selectedGender);
                        params.put("email", edMail);
                        params.put("Password", edPassword);
                        return params;
                    }
                };
                // A new request queue is created on each tap.
                Volley.newRequestQueue(getContext()).add(stringRequest);
            }
        });
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, genders);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.gender.setAdapter(genderAdapter);

        binding.gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Stores the array entry at the chosen position, so picking position 0 puts the
                // prompt back and blocks the next signup.
                selectedGender = genders[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
     * Replaces whatever R.id.frameLayout holds with the given fragment; the transaction is not
     * added to the back stack.
     */
    private void loadFragment(Fragment fragment){
        FragmentManager fragmentManager=getParentFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is tied to the view lifecycle, so it is removed when this view is
        // destroyed; while it is active, back closes the activity instead of popping fragments.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });

    }
}
