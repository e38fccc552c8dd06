/*
 * Hosts one of several screens in a single frame, picking it from the "layout" string extra of the
 * launching intent. onCreate inflates the binding and pads the root for the system bars. It then
 * maps the extra to a fragment and hands it to loadFragment, which swaps the fragment into the
 * frame layout.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvelor.bloodvillage.databinding.ActivityAccountBinding;

public class Account extends AppCompatActivity {
  ActivityAccountBinding binding;
  String layoutToShow;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    binding = ActivityAccountBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Edge-to-edge drawing puts content under the status and navigation bars, so the main view is
    // padded by their insets. Returning the insets unchanged lets child views still read them.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
      return insets;
    });

    // Get the layout to show from the intent
    layoutToShow = getIntent().getStringExtra("layout");

    // Load the appropriate fragment
    if ("notify".equals(layoutToShow)) {
      loadFragment(new notification());
    } else if ("account".equals(layoutToShow)) {
      loadFragment(new profile_account());
    }else if ("biggapon".equals(layoutToShow)) {
      loadFragment(new biggapon());
    }else if ("About App".equals(layoutToShow)) {
      loadFragment(new About_app());
    }else if ("About Developer".equals(layoutToShow)) {
      loadFragment(new About_Devloper());
    }


  }
  /**
   * Replaces any fragment already in the frame instead of stacking it. No back-stack entry is
   * added, so Back leaves the activity.
   */
  private void loadFragment(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.frameLayout, fragment);
    fragmentTransaction.commit();
  }
}
