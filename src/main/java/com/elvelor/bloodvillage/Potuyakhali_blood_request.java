/*
 * Shows Potuyakhali blood requests in a RecyclerView using the static Dhaka_blood_request helpers
 * with the key "Potuyakhali_blood_request", the same pattern as Pirozpur_blood_request.
 * Dhaka_blood_request.myAdapter and arrayList are static, so this view and the other request
 * screen share one list, and the view created last replaces the adapter.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentPotuyakhaliBloodRequestBinding;

public class Potuyakhali_blood_request extends Fragment {
    //init view binding.................
    FragmentPotuyakhaliBloodRequestBinding binding;

    public Potuyakhali_blood_request() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false; the fragment manager attaches the returned root itself.
        binding= FragmentPotuyakhaliBloodRequestBinding.inflate(inflater,container,false);
        if(container!=null) {
            container.removeAllViews();
        }
        //get data.........................
        Dhaka_blood_request.requestList(getContext(),"Potuyakhali_blood_request",binding.progressBar);
        Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
        binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //upload blood request data.............................
        binding.addBloodRequest.setOnClickListener(v -> Dhaka_blood_request.InputBloodRequest(getActivity(),"Potuyakhali_blood_request"));
        //search the blood requests.................
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change, an empty string included, is passed to filterList; true tells
                // the SearchView it was handled.
                Dhaka_blood_request.filterList(getContext(),newText);
                return true;
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy so the destroyed fragment keeps no reference to its views.
        binding=null;
    }
}
