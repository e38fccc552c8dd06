package com.elvelor.bloodvillage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvelor.bloodvillage.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's start. Its tabs show the eight divisions' district grids in R.id.frameLayout, Dhaka's
 * first, and its top row opens each of Account's screens by its "layout" key.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Positions follow the order of the TabItems in activity_main.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0: loadFragment(new Dhaka_Division()); break;
                    case 1: loadFragment(new Chittagong_Division()); break;
                    case 2: loadFragment(new Rajshahi_Division()); break;
                    case 3: loadFragment(new Khulna_Division()); break;
                    case 4: loadFragment(new Borishal_Division()); break;
                    case 5: loadFragment(new Sylhet_Division()); break;
                    case 6: loadFragment(new Rangpur_Division()); break;
                    case 7: loadFragment(new Mymensingh_Division()); break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is selected before the listener is added, so its division is loaded here.
        loadFragment(new Dhaka_Division());

        openAccount(binding.notify, "notify");
        openAccount(binding.account, "account");
        openAccount(binding.biggapon, "biggapon");
        openAccount(binding.appDetails, "About App");
        openAccount(binding.contact, "About Developer");
    }

    /** A tap on the view starts Account showing the screen for the given key. */
    private void openAccount(View view, String layout) {
        view.setOnClickListener(v -> {
            Intent intent = new Intent(this, Account.class);
            intent.putExtra("layout", layout);
            startActivity(intent);
        });
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }
}
