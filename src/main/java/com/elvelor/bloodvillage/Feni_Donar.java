/*
 * Screen for the Feni_Donar table, with no state of its own: it relies on Dhaka_Donar's static
 * list, adapter and methods. onCreateView passes the table name and progress bar to
 * Dhaka_Donar.donarList, puts a new Dhaka_Donar.MyAdapter over Dhaka_Donar.arrayList into the
 * shared field, and routes the add button to InputDonar with this table name and the search text
 * to filterList.
 */
package com.elvelor.bloodvillage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentFeniDonarBinding;

public class Feni_Donar extends Fragment {

    FragmentFeniDonarBinding binding;

    public Feni_Donar() {
        // Required empty public constructor
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentFeniDonarBinding.inflate(inflater, container, false);

        if (container != null) {
            // Clears views already in the container before this root is added.
            container.removeAllViews();
        }

        Dhaka_Donar.donarList(getContext(), "Feni_Donar", binding.progressBar);
        // Replaces the shared static adapter, so Dhaka_Donar.myAdapter now points at this screen's
        // adapter until another screen swaps it.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addDonar.setOnClickListener(view ->
                Dhaka_Donar.InputDonar(getActivity(), "Feni_Donar"));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Dhaka_Donar.filterList(getContext(), s);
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
