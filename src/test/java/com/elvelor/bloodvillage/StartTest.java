package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {
    @Test
    public void startsOnDhakaAndSwitchesDivision() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals("ঢাকা", text(card(grid, 0), R.id.textView));

        activity.binding.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        grid = activity.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("খুলনা", text(card(grid, 0), R.id.textView));
    }

    @Test
    public void eachAccountViewStartsAccountWithItsKey() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] views = {R.id.notify, R.id.account, R.id.biggapon, R.id.appDetails, R.id.contact};
        String[] keys = {"notify", "account", "biggapon", "About App", "About Developer"};
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Account.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("layout"));
        }
    }

    @Test
    public void theSystemBarsPadTheScreenThatIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Account.class).putExtra("layout", "notify");
        Activity[] screens = {openDistrict(BAGERHAT), Robolectric.buildActivity(Account.class, intent).setup().get()};
        WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        for (Activity screen : screens) {
            View main = screen.findViewById(R.id.main);
            ViewCompat.dispatchApplyWindowInsets(main, bars);
            assertEquals(screen.getLocalClassName(), 24, main.getPaddingTop());
            assertEquals(48, main.getPaddingBottom());
        }
    }
}
