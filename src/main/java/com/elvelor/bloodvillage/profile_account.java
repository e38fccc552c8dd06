package com.elvelor.bloodvillage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvelor.bloodvillage.databinding.FragmentProfileAccountBinding;

/**
 * Account's "account" screen: the signed-in account's email, as Login stored it in "myApp". With
 * none stored, Login takes this fragment's place in R.id.frameLayout.
 */
public class profile_account extends Fragment {
    FragmentProfileAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileAccountBinding.inflate(inflater, container, false);
        String email = requireActivity().getSharedPreferences("myApp", Context.MODE_PRIVATE).getString("email", "");
        if (email.isEmpty()) {
            getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, new Login()).commit();
        }
        binding.email.setText(email);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
