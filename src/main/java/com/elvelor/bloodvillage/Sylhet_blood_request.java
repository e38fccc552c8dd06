/*
 * Shows blood requests for the key "Sylhet_blood_request". Dhaka_blood_request.requestList runs
 * with the progress bar. A new Dhaka_blood_request.MyAdapter wraps the static
 * Dhaka_blood_request.arrayList in a vertical list. The add button calls InputBloodRequest with
 * the same key, and each search edit calls filterList. The data therefore lives in
 * Dhaka_blood_request's static fields, shared with the other request screens.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSylhetBloodRequestBinding;

public class Sylhet_blood_request extends Fragment {

FragmentSylhetBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding= FragmentSylhetBloodRequestBinding.inflate(inflater,container,false);


       if (container != null) {
            // Clears child views the container already holds before this root is returned.
            container.removeAllViews();
        }
       Dhaka_blood_request.requestList(getContext(), "Sylhet_blood_request", binding.progressBar);

        // Overwrites the static adapter field, so the latest request screen created is the one it
        // refers to.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Sylhet_blood_request");
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default behaviour, because
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Dhaka_blood_request.filterList(getContext(), newText);
                return true;
            }
        });


        return binding.getRoot();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding= null;
    }
}
