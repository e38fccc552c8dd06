/*
 * Shows Potuyakhali donor entries in a RecyclerView through the same static Dhaka_Donar helpers as
 * Pirozpur_Donar, using the key "Potuyakhali_Donar". Because Dhaka_Donar.myAdapter and arrayList
 * are static, opening this screen replaces the adapter another donor screen had set.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentPotuyakhaliDonarBinding;

public class Potuyakhali_Donar extends Fragment {
    //init view binding....................................
    FragmentPotuyakhaliDonarBinding binding;
    public Potuyakhali_Donar() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentPotuyakhaliDonarBinding.inflate(inflater,container,false);
        if(container!=null) {
            // Empties the host container first so views left in it are removed before this
            // fragment's root is added.
            container.removeAllViews();
        }
        //get data.........................
        Dhaka_Donar.donarList(getContext(),"Potuyakhali_Donar",binding.progressBar);
        // Assigned after donarList is called and before the RecyclerView gets it; it wraps the
        // shared static list, not a copy.
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //upload donar data.............................
        binding.addDonar.setOnClickListener(v -> Dhaka_Donar.InputDonar(getActivity(),"Potuyakhali_Donar"));
        //search the blood donar.................
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs for each keystroke, including an empty string once the box is cleared, and
                // returns true to mark it handled.
                Dhaka_Donar.filterList(getContext(),newText);
                return true;
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }
}
