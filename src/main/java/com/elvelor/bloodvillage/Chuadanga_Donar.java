/*
 * Lists donor entries under the key "Chuadanga_Donar" by handing loading, the adapter, adding and
 * filtering to static members of Dhaka_Donar. onCreateView runs donarList with the progress bar
 * and sets a fresh Dhaka_Donar.MyAdapter over the static Dhaka_Donar.arrayList. It then connects
 * the add button to InputDonar and search text changes to filterList.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentChuadangaDonarBinding;

public class Chuadanga_Donar extends Fragment {
    FragmentChuadangaDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChuadangaDonarBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();

        }
        // The key matches the one given to InputDonar below, and the two must be kept identical.
        Dhaka_Donar.donarList(getContext(),"Chuadanga_Donar",binding.progressBar);
        // Chittagong_Donar, Coxsbazar_Donar and Cumilla_Donar also overwrite this static field, so
        // it keeps the adapter of whichever fragment created its view last.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addDonar.setOnClickListener(view -> {
            Dhaka_Donar.InputDonar(getActivity(),"Chuadanga_Donar");
        });
        // Submit returns false, so SearchView handles it. Each text change, including clearing the
        // query, calls filterList and is marked as handled.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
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
