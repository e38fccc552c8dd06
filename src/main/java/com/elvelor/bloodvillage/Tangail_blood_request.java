/*
 * Lists blood requests for the key "Tangail_blood_request". Dhaka_blood_request.requestList is
 * called with this screen's progress bar. A new Dhaka_blood_request.MyAdapter over the static
 * Dhaka_blood_request.arrayList is then shown vertically. Adding goes to InputBloodRequest with
 * the same key and searching goes to filterList, so the list and adapter field are shared with the
 * other request fragments.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentTangailBloodRequestBinding;

public class Tangail_blood_request extends Fragment {
FragmentTangailBloodRequestBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentTangailBloodRequestBinding.inflate(inflater,container,false);


       if (container != null) {
            // Drops any views already in the container so only this root remains.
            container.removeAllViews();
        }
        Dhaka_blood_request.requestList(getContext(), "Tangail_blood_request", binding.progressBar);

        // Replaces the static Dhaka_blood_request.myAdapter, which every request screen here
        // reassigns.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addBloodRequest.setOnClickListener(v -> {
            // Passes the same key as requestList above, so keep the two in step.
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Tangail_blood_request");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
