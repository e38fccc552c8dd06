/*
 * Presents donors for the key "Sunamgang_Donar". Dhaka_Donar.donarList receives the context, the
 * key and the progress bar. A new Dhaka_Donar.MyAdapter over the static Dhaka_Donar.arrayList then
 * fills the vertical list. Adding and filtering are delegated to Dhaka_Donar.InputDonar and
 * Dhaka_Donar.filterList, so the data and adapter are shared with the other fragments that use
 * Dhaka_Donar.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSunamgangDonarBinding;

public class Sunamgang_Donar extends Fragment {

    FragmentSunamgangDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentSunamgangDonarBinding.inflate(inflater, container, false);


       if (container != null) {
            // Drops any views the container already holds so only this layout remains.
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(), "Sunamgang_Donar",binding.progressBar );
        // Rebinds the static adapter slot to this screen's list view.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addDonar.setOnClickListener(v -> {
            Dhaka_Donar.InputDonar(getActivity(), "Sunamgang_Donar");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False lets SearchView handle the submit itself; the list is filtered as text
                // changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Dhaka_Donar.filterList(getContext(), newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets go of the binding and its views when the fragment is destroyed.
        binding= null;
    }


}
