/*
 * One screen of the donar list: it passes "Nawga_Donar" to both Dhaka_Donar.donarList and
 * Dhaka_Donar.InputDonar, so the two keys must match, and forwards search text to
 * Dhaka_Donar.filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentNawgaDonarBinding;

public class Nawga_Donar extends Fragment {
    FragmentNawgaDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNawgaDonarBinding.inflate(inflater, container, false);
        if (container != null) {
            // Removes views already in the container so the new root is not layered over them.
            container.removeAllViews();
        }

        // load the list
        Dhaka_Donar.donarList(getContext(), "Nawga_Donar", binding.progressBar);

        // set adapter
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        // The static myAdapter is overwritten here, so the last created donar screen owns it; it
        // wraps the static arrayList.
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // add new donar
        binding.addDonar.setOnClickListener(view -> Dhaka_Donar.InputDonar(getActivity(), "Nawga_Donar"));

        // search view
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False keeps the SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every text change, and true reports it handled.
                Dhaka_Donar.filterList(getContext(), newText);
                return true;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding must not be used after this.
        binding = null;
    }
}
