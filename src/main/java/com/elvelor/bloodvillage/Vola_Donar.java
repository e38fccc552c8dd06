/*
 * Builds one district's donor screen: it begins the donor load for its key, wraps the shared
 * static list in a new adapter, and connects the add button and search box to the shared helpers.
 * Loading and adding get the district key; search gets only the context and the query.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvelor.bloodvillage.databinding.FragmentVolaDonarBinding;

/**
 * Donor list for one district. The list, adapter, loading, adding and search all live as statics
 * in Dhaka_Donar. "Vola_Donar" is the key passed to it.
 */
public class Vola_Donar extends Fragment {
  FragmentVolaDonarBinding binding;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    binding = FragmentVolaDonarBinding.inflate(inflater, container, false);

    // Clears the container so only this fragment's view appears in it.
    if (container != null) {
      container.removeAllViews();
    }
    Dhaka_Donar.donarList(getContext(),"Vola_Donar",binding.progressBar);
    // Replaces the static myAdapter after loading starts, so it refers to the newest list.
    Dhaka_Donar.myAdapter = new Dhaka_Donar.MyAdapter(Dhaka_Donar.arrayList);
    binding.recyclerView.setAdapter(Dhaka_Donar.myAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));



    binding.addDonar.setOnClickListener(v -> {
      Dhaka_Donar.InputDonar(getActivity(),"Vola_Donar");
    });

    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // False keeps SearchView's default submit behaviour.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Runs for each keystroke with the full text; true marks it handled.
        Dhaka_Donar.filterList(getContext(),newText);
        return true;
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the binding on destroy so the fragment keeps no views.
    binding = null;
  }

}
