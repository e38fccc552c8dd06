/*
 * Request screen for the Feni_blood_request table that holds no data itself and works through
 * Dhaka_blood_request's static list, adapter and methods. requestList empties the shared list and
 * fetches this table's rows, while the new adapter becomes the static one that the response and
 * searches redraw. The add button opens the shared form with the same table name, and the search
 * box filters by blood group.
 */
package com.elvelor.bloodvillage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentFeniBloodRequestBinding;

public class Feni_blood_request extends Fragment {

    FragmentFeniBloodRequestBinding binding;

    public Feni_blood_request() {
        // Required empty public constructor
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentFeniBloodRequestBinding.inflate(inflater, container, false);


        if (container != null) {
            container.removeAllViews();
        }

        // Precedes the adapter assignment; Volley's main-thread delivery runs the response only
        // after onCreateView returns, when the static adapter already belongs to this screen.
        Dhaka_blood_request.requestList(getContext(), "Feni_blood_request", binding.progressBar);
        // The new adapter holds the shared arrayList itself, which requestList clears and refills.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addBloodRequest.setOnClickListener(view ->
                Dhaka_blood_request.InputBloodRequest(getActivity(), "Feni_blood_request"));


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Dhaka_blood_request.filterList(getContext(), s);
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
