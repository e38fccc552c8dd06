/*
 * Shows a searchable donor list tied to the key "Rajshahi_Donar", while the loading, entry form
 * and filtering all live in static members of Dhaka_Donar. onCreateView passes that key and the
 * progress bar to Dhaka_Donar.donarList and wraps Dhaka_Donar.arrayList in a new adapter. It then
 * wires the add button and the search box to the same class.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentRajshahiDonarBinding;

public class Rajshahi_Donar extends Fragment {
    FragmentRajshahiDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentRajshahiDonarBinding.inflate(inflater,container,false);

        if (container != null) {
            // Removes any views still in the container before this fragment's root is returned.
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(),"Rajshahi_Donar",binding.progressBar);
        // The adapter goes into a static field that other donor screens also overwrite, so it
        // refers to whichever screen built its view last.
        Dhaka_Donar.myAdapter=new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addDonar.setOnClickListener(v -> {
            Dhaka_Donar.InputDonar(getActivity(),"Rajshahi_Donar");
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling, because
                // filtering already runs on every keystroke.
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
