/*
 * Lists blood requests under the key "Chittagong_blood_request" through static members of
 * Dhaka_blood_request. onCreateView calls requestList with the progress bar and installs a new
 * Dhaka_blood_request.MyAdapter over the static Dhaka_blood_request.arrayList. It then wires the
 * add button to InputBloodRequest and each search text change to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentChittagongBloodRequestBinding;

public class Chittagong_blood_request extends Fragment {
    FragmentChittagongBloodRequestBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChittagongBloodRequestBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();

        }
        // InputBloodRequest below receives the same key string, so the two must be changed
        // together.
        Dhaka_blood_request.requestList(getContext(),"Chittagong_blood_request",binding.progressBar);
        // Chuadanga_blood_request and Coxsbazar_blood_request reassign this static field too, so
        // it holds the adapter of whichever of these fragments created its view last.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addBloodRequest.setOnClickListener(view -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(),"Chittagong_blood_request");
        });
        // Submit returns false, which leaves it to SearchView's default handling. Every change of
        // text, including an empty string, is passed to filterList and consumed by returning true.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Dhaka_blood_request.filterList(getContext(),newText);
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
