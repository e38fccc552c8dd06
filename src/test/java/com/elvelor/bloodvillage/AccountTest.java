/*
 * Drives the Account activity under Robolectric. open builds it with a "layout" extra, shown reads
 * whatever sits in R.id.frameLayout, and type and logIn fill and submit the form on screen.
 * Sign-up and log-in go over HTTP to the server AppTest starts, so replies come later; tests wait
 * with waitFor or settle before asserting. Accounts a test needs beforehand are made with post
 * rather than through the screens. Results are read from the shown fragment, the latest toast, the
 * "myApp" preferences and the server's tables.
 */
package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Account's screens by key, and sign-up and log-in against the stand-in. */
public class AccountTest extends AppTest {
    /**
     * Kept so a test can pause, stop and destroy the activity while a request is still in flight.
     */
    ActivityController<Account> controller;
    Account activity;

    /**
     * Each call builds a new activity and replaces both fields, leaving the earlier activity as it
     * was.
     */
    void open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Account.class);
        intent.putExtra("layout", key);
        controller = Robolectric.buildActivity(Account.class, intent);
        activity = controller.setup().get();
        // Runs tasks still queued on the main looper, such as a pending fragment commit, before
        // anything is inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Looks the id up across the whole activity, so it reaches whichever fragment currently holds
     * that view.
     */
    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The same preferences file profile_account reads the stored email from.
     */
    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myApp", Context.MODE_PRIVATE);
    }

    void logIn(String email, String password) throws Exception {
        type(R.id.email, email);
        type(R.id.password, password);
        activity.findViewById(R.id.login).performClick();
        // The progress bar being hidden or gone is taken as the reply having arrived; the idle
        // after it runs any fragment change the reply posted.
        waitFor(() -> activity.findViewById(R.id.progressBar) == null
                || activity.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensEachScreenByItsKey() {
        // Keys and expected classes pair by index. With no stored email, "account" ends on Login,
        // because profile_account replaces itself.
        String[] keys = {"notify", "biggapon", "About App", "About Developer", "account"};
        Class<?>[] screens = {notification.class, biggapon.class, About_app.class, About_Devloper.class, Login.class};
        for (int i = 0; i < keys.length; i++) {
            open(keys[i]);
            assertEquals(keys[i], screens[i], shown().getClass());
        }
        // Once an email is stored, the same key keeps profile_account, and R.id.email shows that
        // email.
        prefs().edit().putString("email", "rahima@example.com").apply();
        open("account");
        assertEquals(profile_account.class, shown().getClass());
        assertEquals("rahima@example.com", ((TextView) activity.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void signUpRepliesBothWaysAndBackLeaves() throws Exception {
        open("account");
        activity.findViewById(R.id.signup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Signup.class, shown().getClass());
        type(R.id.name, "Rahima");
        type(R.id.number, "01711111111");
        type(R.id.email, "rahima@example.com");
        type(R.id.password, "secret");
        activity.findViewById(R.id.signup).performClick();
        // The gender spinner is still on its prompt, so the form is refused and the toast is
        // checked straight away, with no wait.
        assertEquals("Please Complete The From", ShadowToast.getTextOfLatestToast());

        ((Spinner) activity.findViewById(R.id.gender)).setSelection(2);
        // Idling delivers the spinner's new selection before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signup).performClick();
        // A successful sign-up replaces Signup with Login.
        waitFor(() -> shown() instanceof Login);
        assertEquals("Account Created Successfully!", ShadowToast.getTextOfLatestToast());

        // The second attempt reuses the email with a different number and password.
        activity.findViewById(R.id.signup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.name, "Rahima");
        type(R.id.number, "01799999999");
        type(R.id.email, "rahima@example.com");
        type(R.id.password, "other");
        ((Spinner) activity.findViewById(R.id.gender)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signup).performClick();
        // The server rejects the repeated email even though the number differs, and Signup stays
        // shown.
        waitFor(() -> "This email or phone number already registered!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Signup.class, shown().getClass());

        // Back from Signup finishes Account instead of returning to Login.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInStoresTheEmailThatADonorIsThenPostedWith() throws Exception {
        // Registers the account directly on the server, so the test starts at log-in.
        post("Signup.php", "name", "Rahima", "number", "01711111111", "gender", "নারী",
                "email", "rahima@example.com", "Password", "secret");
        open("account");
        logIn("rahima@example.com", "secret");
        assertEquals("rahima@example.com", prefs().getString("email", ""));
        assertEquals(profile_account.class, shown().getClass());

        // A district opened after log-in must send the stored email with the donor it adds.
        MainActivity2 district = openDistrict(BAGERHAT);
        district.findViewById(R.id.add_donar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Rahima");
        ((Spinner) dialog.findViewById(R.id.gender)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.blood_group)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.submit).performClick();
        // The dialog closing marks the insert's reply as handled.
        waitFor(() -> !dialog.isShowing());
        String table = post("fetch_donor_table.php", "tableName", "Bagerhat_Donar");
        // The fetched JSON row must carry the logged-in email in its updateDonarRequest field.
        assertTrue(table, table.contains("\"updateDonarRequest\":\"rahima@example.com\""));
    }

    @Test
    public void aWrongPasswordLeavesNothingStored() throws Exception {
        post("Signup.php", "name", "Rahima", "number", "01711111111", "gender", "নারী",
                "email", "rahima@example.com", "Password", "secret");
        open("account");
        logIn("rahima@example.com", "guess");
        // The toast must match exactly, trailing symbol included.
        assertEquals("Wrong email or password!❌", ShadowToast.getTextOfLatestToast());
        // A failed log-in must not write the email key at all, not even an empty value.
        assertFalse(prefs().contains("email"));
        assertEquals(Login.class, shown().getClass());
    }

    @Test
    public void leavingSignUpOrLogInBeforeTheReplyIsSafe() throws Exception {
        // The first half leaves Signup while a sign-up is pending; the second leaves Login while a
        // log-in is pending.
        open("account");
        activity.findViewById(R.id.signup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.email, "rahima@example.com");
        type(R.id.password, "secret");
        ((Spinner) activity.findViewById(R.id.gender)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.signup).performClick();
        // The activity is destroyed before the reply arrives, so the late reply lands on a screen
        // that is gone.
        controller.pause().stop().destroy();

        open("account");
        type(R.id.email, "rahima@example.com");
        type(R.id.password, "secret");
        activity.findViewById(R.id.login).performClick();
        controller.pause().stop().destroy();
        // Running the looper for half a second delivers both late replies while no screen is
        // alive.
        settle();
        // A successful log-in by post shows that the abandoned sign-up still reached the server.
        assertEquals("Login Successful!✅", post("Login.php", "email", "rahima@example.com", "Password", "secret"));
    }
}
