/*
 * Shows a searchable donor list for the key "Satkhira_Donar", relying on static members of
 * Dhaka_Donar for the list data, the adapter, loading, filtering and the add-donor dialog.
 * onCreateView starts donarList with this screen's progress bar, stores a new
 * Dhaka_Donar.MyAdapter over the shared arrayList in the static field, then wires the add button
 * and the search box.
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

import com.elvelor.bloodvillage.databinding.FragmentSatkhiraDonarBinding;

public class Satkhira_Donar extends Fragment {
    FragmentSatkhiraDonarBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentSatkhiraDonarBinding.inflate(inflater,container,false);
        if (container != null) {
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(),"Satkhira_Donar",binding.progressBar);
        // The static field now refers to the adapter this RecyclerView shows, so any code using
        // Dhaka_Donar.myAdapter reaches this screen.
        Dhaka_Donar.myAdapter=new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addDonar.setOnClickListener(v -> {
            // Same key as the donarList call above; change both together.
            Dhaka_Donar.InputDonar(getActivity(),"Satkhira_Donar");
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
                Dhaka_Donar.filterList(getContext(),newText);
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
