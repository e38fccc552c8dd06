/*
 * Shows a searchable list for one key string, with loading, adding and filtering done by static
 * members of Dhaka_Donar. Its adapter is stored in a static field shared by every fragment that
 * uses Dhaka_Donar, so creating another such view replaces it.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentJhinaidahoDonarBinding;

public class Jhinaidaho_Donar extends Fragment {

    FragmentJhinaidahoDonarBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding= FragmentJhinaidahoDonarBinding.inflate(inflater,container,false);

        // Remove any views previously added to the container
        if (container != null) {
            container.removeAllViews();
        }

        // This key literal must match the one given to InputDonar below, so that added entries and
        // the shown list use the same key.
        Dhaka_Donar.donarList(getContext(), "Jhinaidaho_Donar", binding.progressBar);

        // The adapter wraps the arrayList object as it stands after donarList returns, then
        // overwrites the shared static myAdapter.
        Dhaka_Donar.myAdapter=new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);

        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addDonar.setOnClickListener(view -> Dhaka_Donar.InputDonar(getActivity(), "Jhinaidaho_Donar"));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // False lets the SearchView handle submit itself; the list is filtered on every
                // keystroke instead.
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
        // Clears the binding reference so its views are not kept by this fragment.
        binding = null;
    }


}
