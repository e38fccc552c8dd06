/*
 * Builds one district's blood-request screen: it begins the request load for its key, places the
 * shared static list behind a new adapter, and connects the add button and search box to the
 * shared helpers. Loading and the add dialog take the district key, while search takes only the
 * context and the query.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentPanchogorBloodRequestBinding;

/**
 * Blood request list for one district. The list, adapter, loading, adding and search are statics
 * in Dhaka_blood_request. "Panchogor_blood_request" is the key passed to it.
 */
public class Panchogor_blood_request extends Fragment {
  FragmentPanchogorBloodRequestBinding binding;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    binding = FragmentPanchogorBloodRequestBinding.inflate(inflater, container, false);

    // Removes any views already in the container, so this fragment's view is shown by itself.
    if (container != null) {
      container.removeAllViews();
    }

    Dhaka_blood_request.requestList(getContext(),"Panchogor_blood_request",binding.progressBar);
    // The static myAdapter is swapped out after loading begins, so it refers to whichever list was
    // created last.
    Dhaka_blood_request.myAdapter = new Dhaka_blood_request.MyAdapter(Dhaka_blood_request.arrayList);
    binding.recyclerView.setAdapter(Dhaka_blood_request.myAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));



    binding.addBloodRequest.setOnClickListener(v -> {
      Dhaka_blood_request.InputBloodRequest(getActivity(),"Panchogor_blood_request");
    });

    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Returning false passes submit on to SearchView's own handling.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Called on each edit with the full query; true tells SearchView it was handled.
        Dhaka_blood_request.filterList(getContext(),newText);
        return true;
      }
    });

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the binding on destroy so the fragment stops holding its views.
    binding = null;
  }

}
