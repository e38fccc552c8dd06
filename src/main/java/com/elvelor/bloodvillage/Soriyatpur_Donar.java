/*
 * Displays the donor list for the key "Soriyatpur_Donar". The list is loaded through
 * Dhaka_Donar.donarList while the progress bar is passed along. A fresh Dhaka_Donar.MyAdapter
 * wraps the static Dhaka_Donar.arrayList in a vertical RecyclerView. Add and search are forwarded
 * to Dhaka_Donar.InputDonar and filterList, so this fragment keeps no list of its own.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSoriyatpurDonarBinding;

public class Soriyatpur_Donar extends Fragment {
FragmentSoriyatpurDonarBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding= FragmentSoriyatpurDonarBinding.inflate(inflater,container,false);


       if (container != null) {
            // Removes views left in the parent so this root is its only content.
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(), "Soriyatpur_Donar",binding.progressBar );

        // Overwrites the static Dhaka_Donar.myAdapter, which other donor screens also set when
        // their view is created.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addDonar.setOnClickListener(v -> {
            // Passes the same key as the donarList call, so keep the two strings equal.
            Dhaka_Donar.InputDonar(getActivity(), "Soriyatpur_Donar");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
        // Releases the binding so its views are not referenced after the fragment is destroyed.
        binding= null;
    }
}
