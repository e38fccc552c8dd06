/*
 * Displays donors for the key "Sylhet_Donar". Dhaka_Donar.donarList is called with this screen's
 * progress bar. A new Dhaka_Donar.MyAdapter over the static Dhaka_Donar.arrayList is then set on a
 * vertical RecyclerView. The add button and the search box hand off to Dhaka_Donar.InputDonar and
 * filterList, so list state is shared with the other fragments that use Dhaka_Donar.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentSylhetDonarBinding;

public class Sylhet_Donar extends Fragment {

    FragmentSylhetDonarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        binding= FragmentSylhetDonarBinding.inflate(inflater,container,false);


       if (container != null) {
            // Removes views already in the parent so only this root is shown there.
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(), "Sylhet_Donar",binding.progressBar );
        // Replaces the shared static adapter with one bound to this screen.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addDonar.setOnClickListener(v -> {
            // Uses the same key as donarList above, so the two strings must stay equal.
            Dhaka_Donar.InputDonar(getActivity(), "Sylhet_Donar");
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
        binding= null;
    }
}
