/*
 * Shows donors for the key "Siraggang_Donar". onCreateView has Dhaka_Donar.donarList load with
 * this screen's progress bar, then binds a new Dhaka_Donar.MyAdapter over the static
 * Dhaka_Donar.arrayList in a vertical list. The add button and the search box call
 * Dhaka_Donar.InputDonar and Dhaka_Donar.filterList. List and adapter therefore live in
 * Dhaka_Donar's static fields, shared with the other donor fragments that use that class.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSiraggangDonarBinding;

public class Siraggang_Donar extends Fragment {

    FragmentSiraggangDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSiraggangDonarBinding.inflate(inflater, container, false);


        if (container != null) {
            // Drops any views the parent already holds, so only this fragment's root ends up in
            // it.
            container.removeAllViews();
        }

        Dhaka_Donar.donarList(getContext(), "Siraggang_Donar",binding.progressBar );

        // Replaces the shared static adapter, so the donor screen whose view was created last is
        // the one it points at.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addDonar.setOnClickListener(v -> {
            Dhaka_Donar.InputDonar(getActivity(), "Siraggang_Donar");
        });


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Fires on each keystroke, and with an empty string when the box is cleared.
                Dhaka_Donar.filterList(getContext(), newText);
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
