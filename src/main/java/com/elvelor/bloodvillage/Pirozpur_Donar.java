/*
 * Shows Pirozpur donor entries in a RecyclerView, handing loading, adding and search to static
 * methods of Dhaka_Donar under the key "Pirozpur_Donar". The adapter and its arrayList are static
 * fields of Dhaka_Donar that Potuyakhali_Donar also uses, so each onCreateView replaces whatever
 * adapter an earlier screen had set.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentPirozpurDonarBinding;

public class Pirozpur_Donar extends Fragment {
    //init view binding....................................
    FragmentPirozpurDonarBinding binding;
    public Pirozpur_Donar() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding= FragmentPirozpurDonarBinding.inflate(inflater,container,false);
        if(container!=null) {
            // Clears views already inside the host container before this fragment's root goes in.
            container.removeAllViews();
        }
        //get data.........................
        Dhaka_Donar.donarList(getContext(),"Pirozpur_Donar",binding.progressBar);
        Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
        binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //upload donar data.............................
        binding.addDonar.setOnClickListener(v -> Dhaka_Donar.InputDonar(getActivity(),"Pirozpur_Donar"));
        //search the blood donar.................
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Called on every text change, including an empty string when the box is cleared;
                // returning true marks the change as handled.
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
