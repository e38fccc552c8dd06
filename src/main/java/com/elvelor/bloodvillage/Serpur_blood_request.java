/*
 * Shows a searchable list of blood requests for the key "Serpur_blood_request", using static
 * members of Dhaka_blood_request for the data, the adapter, loading, filtering and the add-request
 * dialog. onCreateView starts requestList with this screen's progress bar, stores a new
 * Dhaka_blood_request.MyAdapter over the shared arrayList in the static field, then wires the add
 * button and the search box.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSerpurBloodRequestBinding;

public class Serpur_blood_request extends Fragment {
    FragmentSerpurBloodRequestBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSerpurBloodRequestBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();
        }
        // requestList and InputBloodRequest must get the same key. Rename both together.
        Dhaka_blood_request.requestList(getContext(),"Serpur_blood_request",binding.progressBar);
        // From here on the static field refers to the adapter shown on this screen, so code using
        // Dhaka_blood_request.myAdapter updates it.
        Dhaka_blood_request.myAdapter=new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        // Default vertical linear layout, one request per row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(),"Serpur_blood_request");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke goes to filterList. Submit returns false so the SearchView keeps
                // its default submit handling.
                Dhaka_blood_request.filterList(getContext(),newText);
                return true;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // With the binding cleared, the destroyed fragment holds no reference to its views.
        super.onDestroy();
        binding = null;
    }
}
