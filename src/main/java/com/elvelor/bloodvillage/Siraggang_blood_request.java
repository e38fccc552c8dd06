/*
 * Lists blood requests for the key "Siraggang_blood_request". Dhaka_blood_request.requestList is
 * started with this screen's progress bar, and a new Dhaka_blood_request.MyAdapter over the static
 * Dhaka_blood_request.arrayList is shown vertically. The add button and the search box call
 * InputBloodRequest and filterList on that class. Each request screen that uses that class reads
 * and writes the same static list and adapter field.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSiraggangBloodRequestBinding;

public class Siraggang_blood_request extends Fragment {
    FragmentSiraggangBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSiraggangBloodRequestBinding.inflate(inflater, container, false);


      if (container != null) {
            // Clears whatever child views the container already has before this layout's root is
            // returned.
            container.removeAllViews();
        }
        Dhaka_blood_request.requestList(getContext(), "Siraggang_blood_request", binding.progressBar);

        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addBloodRequest.setOnClickListener(v -> {
            // Uses the same key string as the requestList call above, so change both together.
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Siraggang_blood_request");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling, because
                // filtering already follows each edit.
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
