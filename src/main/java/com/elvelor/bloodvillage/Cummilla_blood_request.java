/*
 * Shows the blood request list under the key "Cummilla_blood_request" by using static helpers on
 * Dhaka_blood_request. requestList gets the context, the key and the progress bar, and a new
 * shared MyAdapter wraps the shared static arrayList for a vertical RecyclerView. The add button
 * opens the input flow for the same key, and each change to the search text goes to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentCummillaBloodRequestBinding;

public class Cummilla_blood_request extends Fragment {

    FragmentCummillaBloodRequestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCummillaBloodRequestBinding.inflate(inflater, container, false);
        // Clears whatever the parent already holds, so this fragment's root replaces earlier
        // content instead of stacking on top of it.
        if (container != null) {
            container.removeAllViews();
        }

        Dhaka_blood_request.requestList(getContext(), "Cummilla_blood_request", binding.progressBar);
        // The adapter is stored in the static field, so any helper that reads
        // Dhaka_blood_request.myAdapter reaches the adapter this screen shows, until some other
        // code reassigns it.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //add a new blood request
        binding.addBloodRequest.setOnClickListener(v -> {
            Dhaka_blood_request.InputBloodRequest(getActivity(), "Cummilla_blood_request");
        });

        //for filtering
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already runs on every text change.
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
        binding = null;
    }
}
