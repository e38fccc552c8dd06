/*
 * Displays a list for one key string with search and add, delegating each action to static members
 * of Dhaka_blood_request. Since myAdapter is a static field, the newest fragment to create its
 * view overwrites it.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentJoypurhatBloodRequestBinding;

public class Joypurhat_blood_request extends Fragment {

    FragmentJoypurhatBloodRequestBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding= FragmentJoypurhatBloodRequestBinding.inflate(inflater,container,false);

        // Remove any views previously added to the container
        if (container != null) {
            container.removeAllViews();
        }

        // This key and the one in the InputBloodRequest call must be identical so both work on the
        // same entries.
        Dhaka_blood_request.requestList(getContext(), "Joypurhat_blood_request", binding.progressBar);

        // The adapter wraps arrayList as left by requestList and replaces whatever adapter the
        // static field held before.
        Dhaka_blood_request.myAdapter=new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addBloodRequest.setOnClickListener(view -> Dhaka_blood_request.InputBloodRequest(getActivity(), "Joypurhat_blood_request"));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's own submit handling, with filtering done
                // on every change.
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
        // Drops the binding reference so its views can be released.
        binding = null;
    }
}
