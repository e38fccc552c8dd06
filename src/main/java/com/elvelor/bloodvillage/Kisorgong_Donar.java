/*
 * Lists donors under the key "Kisorgong_Donar" via Dhaka_Donar's static members. onCreateView
 * calls donarList with the progress bar and sets a new Dhaka_Donar.MyAdapter over the shared
 * static arrayList. The add button invokes InputDonar with this key, and each search edit is
 * routed to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentKisorgongDonarBinding;

public class Kisorgong_Donar extends Fragment {
    FragmentKisorgongDonarBinding binding;

    public Kisorgong_Donar() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKisorgongDonarBinding.inflate(inflater, container, false);

        // Strips the container of its existing child views; the root returned below was inflated
        // unattached.
        if (container != null) {
            container.removeAllViews();
        }

        Dhaka_Donar.donarList(getContext(), "Kisorgong_Donar",binding.progressBar);
        // Overwrites the static adapter reference that the donor fragments share, so it now points
        // at this fragment's adapter.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addDonar.setOnClickListener(v -> {
            Dhaka_Donar.InputDonar(getActivity(), "Kisorgong_Donar");
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Fires on each edit with the full current text, including the empty string after
                // clearing. True means handled; onQueryTextSubmit's false keeps SearchView's
                // default submit handling.
                Dhaka_Donar.filterList(getContext(), newText);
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
