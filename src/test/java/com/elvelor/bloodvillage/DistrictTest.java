/*
 * Walks MainActivity's division grids and follows each district into the two fragments
 * MainActivity2 shows for it. The first test turns every grid icon's intent into a new
 * MainActivity2 and checks that tab 0 holds a class ending in _Donar and tab 1 one ending in
 * _blood_request. The second rebuilds each grid's view on the same fragment and counts the
 * districts again.
 */
package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

public class DistrictTest extends AppTest {
    /** Taps every district of every division and follows it into MainActivity2's two tabs. */
    @Test
    public void everyDistrictOpensItsDonorAndRequestFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Set<String> donors = new HashSet<>();
        Set<String> requests = new HashSet<>();
        // Eight division tabs are walked, in tab order.
        for (int division = 0; division < 8; division++) {
            main.binding.tabLayout.getTabAt(division).select();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            for (int district = 0; district < grid.getAdapter().getItemCount(); district++) {
                card(grid, district).itemView.findViewById(R.id.image_icon).performClick();
                // Robolectric only records the started intent, so the test builds MainActivity2
                // itself from the intent's layout extra.
                Intent intent = shadowOf(main).getNextStartedActivity();

                MainActivity2 activity = openDistrict(intent.getStringExtra("layout"));
                shadowOf(Looper.getMainLooper()).idle();
                Fragment donor = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                // The layout key is the failure message, so a failing assertion names the
                // district.
                assertTrue(intent.getStringExtra("layout"), donor.getClass().getSimpleName().endsWith("_Donar"));
                donors.add(donor.getClass().getSimpleName());

                activity.binding.tabLayout.getTabAt(1).select();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment request = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                assertTrue(intent.getStringExtra("layout"), request.getClass().getSimpleName().endsWith("_blood_request"));
                requests.add(request.getClass().getSimpleName());
            }
        }
        // Sets of class names must reach 64 each, so no two districts share a donor or request
        // fragment class.
        assertEquals(64, donors.size());
        assertEquals(64, requests.size());
    }

    @Test
    public void aDivisionGridMadeAgainOnItsFragmentListsEachDistrictOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected district counts per division tab, in tab order; 13+11+8+10+6+4+8+4 adds up to
        // 64.
        int[] districts = {13, 11, 8, 10, 6, 4, 8, 4};
        for (int division = 0; division < 8; division++) {
            main.binding.tabLayout.getTabAt(division).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Detaching and reattaching runs onCreateView again on the same instance; the count
            // must not grow, so the grid may not keep adding to a list that outlives the view.
            recreateView(main);
            RecyclerView grid = main.findViewById(R.id.recyclerView);
            assertEquals(districts[division], grid.getAdapter().getItemCount());
        }
    }
}
