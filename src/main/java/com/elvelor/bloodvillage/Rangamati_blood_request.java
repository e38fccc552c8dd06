/*
 * Shows a searchable list of blood requests tied to the key "Rangamati_blood_request". Loading,
 * the entry form and filtering all live in static members of Dhaka_blood_request. onCreateView
 * passes that key and the progress bar to Dhaka_blood_request.requestList, then wraps the shared
 * Dhaka_blood_request.arrayList in a fresh adapter. The add button and the search box call into
 * the same class with this fragment's activity and context.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentRangamatiBloodRequestBinding;

public class Rangamati_blood_request extends Fragment {
    FragmentRangamatiBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentRangamatiBloodRequestBinding.inflate(inflater,container,false);
        if (container != null) {
            // Removes any views still in the container before this fragment's root is returned.
            container.removeAllViews();
        }

        Dhaka_blood_request.requestList(getContext(), "Rangamati_blood_request",binding.progressBar);
        // The adapter is stored in a static field shared with the other request screens, so it
        // refers to the screen whose view was created most recently.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Rangamati_blood_request");
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks each text change as handled here.
                Dhaka_blood_request.filterList(getContext(),newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference stops the fragment from holding its views after it is destroyed.
        binding = null;
    }
}
