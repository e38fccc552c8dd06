/*
 * Lists blood requests for the key "Khulna_blood_request" through Dhaka_blood_request's static
 * members. requestList is called with this fragment's progress bar, and then a new
 * Dhaka_blood_request.MyAdapter over the shared static arrayList is attached. The add button opens
 * InputBloodRequest with the same key, and each search edit goes to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentKhulnaBloodRequestBinding;

public class Khulna_blood_request extends Fragment {
    FragmentKhulnaBloodRequestBinding binding;

    public Khulna_blood_request() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentKhulnaBloodRequestBinding.inflate(inflater, container, false);

        // Removes any views already in the container before this fragment's root, inflated
        // unattached, is returned.
        if (container != null) {
            container.removeAllViews();
        }

        Dhaka_blood_request.requestList(getContext(), "Khulna_blood_request", binding.progressBar);
        // Replaces the shared static adapter, so after this call it refers to this fragment's
        // adapter until another request fragment builds its view.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Khulna_blood_request");
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs for every text edit, even an empty one, with the full current query. True
                // reports the edit handled; onQueryTextSubmit's false leaves submission to
                // SearchView's default behaviour.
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
