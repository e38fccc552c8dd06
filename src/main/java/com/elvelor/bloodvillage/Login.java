/*
 * A tap on login reads the two fields, shows the spinner and sends a Volley POST; both callbacks
 * hide the spinner again. The sign-up button and a successful reply change screens through the
 * same loadFragment. Any reply that is not the exact success text is shown to the user as a toast,
 * word for word.
 */
package com.elvelor.bloodvillage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elvelor.bloodvillage.databinding.FragmentLoginBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Login form that posts the email and password to the server. On the success reply it stores the
 * email under "email" in the SharedPreferences "myApp", which the add-donor and add-request posts
 * send, and shows profile_account in R.id.frameLayout.
 */
public class Login extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy; the request callbacks check it to see whether
     * the screen still exists.
     */
    FragmentLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();
        }
        binding.signup.setOnClickListener(v -> loadFragment(new Signup()));
        binding.login.setOnClickListener(v -> {
            // Both values are read once, at tap time, and getParams captures them, so edits made
            // while the request is pending are not sent.
            String edMail = binding.email.getText().toString().trim();
            String edPassword = binding.password.getText().toString().trim();
            // Uses the "server" system property when it is set, and the fixed host otherwise.
            String url = System.getProperty("server", "https://api-host.example") + "/blood_village/Login.php";
            binding.progressBar.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                // The binding is null once the user has left the screen: nothing to show.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // The match is exact after trimming, check mark included, so any other wording
                // goes to the toast.
                if (response.trim().equals("Login Successful!✅")) {
                    SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("myApp", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString("email", edMail).apply();
                    loadFragment(new profile_account());
                } else {
                    Toast.makeText(getContext(), response.trim(), Toast.LENGTH_LONG).show();
                }
            }, error -> {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                Log.e("VolleyError", "Error: " + error.getMessage(), error);
                Toast.makeText(getContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("email", edMail);
                    // The keys are sent exactly as written, with "Password" capitalized and
                    // "email" not.
                    params.put("Password", edPassword);
                    return params;
                }
            };
            // Each tap creates a new queue, so repeated taps send separate posts.
            Volley.newRequestQueue(getContext()).add(stringRequest);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever R.id.frameLayout holds, this form included.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }
}
