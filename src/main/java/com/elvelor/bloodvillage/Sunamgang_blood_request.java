/*
 * Lists blood requests for the key "Sunamgang_blood_request". The fragment calls
 * Dhaka_blood_request.requestList with its progress bar. It then shows the static
 * Dhaka_blood_request.arrayList through a new Dhaka_blood_request.MyAdapter in a vertical list.
 * New requests go through InputBloodRequest with the same key, and search text goes to filterList.
 * The list and adapter field are shared with the other request fragments that use that class.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSunamgangBloodRequestBinding;

public class Sunamgang_blood_request extends Fragment {

    FragmentSunamgangBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSunamgangBloodRequestBinding.inflate(inflater, container, false);


       if (container != null) {
            // Clears the container's existing child views before returning this root.
            container.removeAllViews();
        }
        Dhaka_blood_request.requestList(getContext(), "Sunamgang_blood_request", binding.progressBar);

        // Overwrites the static Dhaka_blood_request.myAdapter, so the most recent request screen
        // owns it.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Sunamgang_blood_request");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Called for each edit, including an empty string when the query is cleared.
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
