/*
 * Shows blood requests for the key "Soriyatpur_blood_request". Dhaka_blood_request.requestList is
 * called with the progress bar, then a new Dhaka_blood_request.MyAdapter over the static
 * Dhaka_blood_request.arrayList is attached with a vertical layout. The add button calls
 * InputBloodRequest with the same key, and search text goes to filterList. All list state
 * therefore stays in Dhaka_blood_request's static fields.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSoriyatpurBloodRequestBinding;

public class Soriyatpur_blood_request extends Fragment {

FragmentSoriyatpurBloodRequestBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding= FragmentSoriyatpurBloodRequestBinding.inflate(inflater,container,false);


       if (container != null) {
            // Empties the container of earlier child views before this fragment's root is handed
            // back.
            container.removeAllViews();
        }
        Dhaka_blood_request.requestList(getContext(), "Soriyatpur_blood_request", binding.progressBar);

        // Replaces the shared static adapter, so whichever request screen built its view last owns
        // it.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Soriyatpur_blood_request");
        });


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every text change, including an empty string after clearing. Returning
                // true marks the change handled.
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
