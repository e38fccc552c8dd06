/*
 * Shows the blood request list for one key through the static helpers of Dhaka_blood_request:
 * requestList loads with this screen's progress bar, the add button opens InputBloodRequest, and
 * each search text change goes to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentMunsigangBloodRequestBinding;

/**
 * Lists blood requests stored under the key "Munsigang_blood_request". The same key goes to both
 * requestList and InputBloodRequest, so change both together.
 */
public class Munsigang_blood_request extends Fragment {
    /**
     * Holds the inflated views from onCreateView until onDestroy sets it to null.
     */
    FragmentMunsigangBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMunsigangBloodRequestBinding.inflate(inflater, container, false);
        if (container != null) {
            // Removes any views already in the container so the root returned below is not drawn
            // on top of them.
            container.removeAllViews();
        }

        // load the list
        Dhaka_blood_request.requestList(getContext(), "Munsigang_blood_request", binding.progressBar);

        // set adapter
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        // The adapter was just stored in a static field, replacing the one of any earlier blood
        // request fragment; it reads the static arrayList.
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // add new blood request
        binding.addBloodRequest.setOnClickListener(view -> Dhaka_blood_request.InputBloodRequest(getActivity(), "Munsigang_blood_request"));

        // search view
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False hands submit back to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // True tells the SearchView this change was handled; filtering runs on every
                // keystroke.
                Dhaka_blood_request.filterList(getContext(), newText);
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
}
