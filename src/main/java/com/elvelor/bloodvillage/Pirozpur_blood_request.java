/*
 * Shows Pirozpur blood requests in a RecyclerView, with loading, posting and search done by static
 * methods of Dhaka_blood_request under the key "Pirozpur_blood_request". Its adapter and arrayList
 * are static fields that Potuyakhali_blood_request also uses, so whichever screen last ran
 * onCreateView owns Dhaka_blood_request.myAdapter.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentPirozpurBloodRequestBinding;

public class Pirozpur_blood_request extends Fragment {
    //init view binding.................
    FragmentPirozpurBloodRequestBinding binding;

    public Pirozpur_blood_request() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        binding= FragmentPirozpurBloodRequestBinding.inflate(inflater,container,false);
        if(container!=null) {
            container.removeAllViews();
        }
        //get data.........................
        Dhaka_blood_request.requestList(getContext(),"Pirozpur_blood_request",binding.progressBar);
        // The new adapter wraps the static list itself, so the RecyclerView displays whatever
        // Dhaka_blood_request.arrayList holds.
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //upload blood request data.............................
        binding.addBloodRequest.setOnClickListener(v -> Dhaka_blood_request.InputBloodRequest(getActivity(),"Pirozpur_blood_request"));
        //search the blood requests.................
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering is
                // done on text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Dhaka_blood_request.filterList(getContext(),newText);
                return true;
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding stops the fragment holding its inflated views after destruction.
        binding=null;
    }
}
