/*
 * Presents the donor list for the key "Tangail_Donar". The list is loaded with
 * Dhaka_Donar.donarList while the progress bar is passed along. A fresh Dhaka_Donar.MyAdapter over
 * the static Dhaka_Donar.arrayList fills a vertical RecyclerView. Add and search go to
 * Dhaka_Donar.InputDonar and filterList, so this fragment holds only its binding.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentTangailDonarBinding;

public class Tangail_Donar extends Fragment {
FragmentTangailDonarBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding= FragmentTangailDonarBinding.inflate(inflater,container,false);


       if (container != null) {
            // Empties the parent of earlier views before this layout is returned.
            container.removeAllViews();
        }
        Dhaka_Donar.donarList(getContext(), "Tangail_Donar",binding.progressBar );

        // Rebinds the shared static adapter slot to this screen.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.addDonar.setOnClickListener(v -> {
            Dhaka_Donar.InputDonar(getActivity(), "Tangail_Donar");
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Triggered on each keystroke, and with an empty string when cleared.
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
