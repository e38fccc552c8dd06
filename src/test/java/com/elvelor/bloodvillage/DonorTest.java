/*
 * Checks the donor tab of the district BAGERHAT opens, whose rows live in the Bagerhat_Donar table
 * on the test server. Rows are inserted with post before open, so the list's first fetch sees
 * them. Tests then poll the adapter's count, bind cards with card and read their text views. The
 * add dialog is driven through its own views and checked by fetching the table back.
 */
package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Bagerhat's donor tab: its list, search, add dialog and the contact buttons on its cards. */
public class DonorTest extends AppTest {
    MainActivity2 activity;
    RecyclerView list;

    void open() {
        activity = openDistrict(BAGERHAT);
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Posts one row in which gender, age, donation count, last date and location are fixed; only
     * name, number, group and status vary.
     */
    void donor(String name, String number, String group, String status) throws Exception {
        post("insert_donar_data.php", "name", name, "number", number, "gender", "নারী", "age", "25",
                "blood_group", group, "blood_status", status, "donate_count", "2", "last_donate", "2026-01-01",
                "location", "Mongla", "updateDonarRequest", "", "tableName", "Bagerhat_Donar");
    }


    @Test
    public void listShowsTheTablesDonorsAndTheirStatus() throws Exception {
        donor("Rahima", "01711111111", "A+", "উপলব্ধ");
        donor("Karim", "01822222222", "O-", "দান করেছেন");
        open();
        // The list is filled over HTTP after open returns, so its count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder first = card(list, 0), second = card(list, 1);
        assertEquals("Rahima", text(first, R.id.name));
        assertEquals("A+", text(first, R.id.blood_group));
        assertEquals("লোকেশন : Mongla", text(first, R.id.location));
        // Each stored status maps to its own label; the first label keeps a trailing space.
        assertEquals("রক্ত : উপলব্ধ ", text(first, R.id.blood_status));
        assertEquals("রক্ত : উপলব্ধ নয়", text(second, R.id.blood_status));
    }

    @Test
    public void searchNarrowsByBloodGroupAndSaysWhenNothingMatches() throws Exception {
        donor("Rahima", "01711111111", "A+", "উপলব্ধ");
        donor("Karim", "01822222222", "B+", "উপলব্ধ");
        donor("Salma", "01933333333", "AB-", "উপলব্ধ");
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        SearchView search = activity.findViewById(R.id.searchView);

        // Matching ignores case: "b" keeps the B+ and AB- rows, with B+ first in table order.
        search.setQuery("b", false);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Karim", text(card(list, 0), R.id.name));

        // With no match a toast shows, and the list keeps the previous filter's two rows instead
        // of emptying.
        search.setQuery("O", false);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());

        // An empty query brings back all three rows.
        search.setQuery("", false);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void addingADonorPostsItAndTheListShowsIt() throws Exception {
        open();
        activity.findViewById(R.id.add_donar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Nasrin");
        ((EditText) dialog.findViewById(R.id.number)).setText("01744444444");
        ((EditText) dialog.findViewById(R.id.location)).setText("Khulna Road");
        ((Spinner) dialog.findViewById(R.id.gender)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.blood_group)).setSelection(7);
        // Idling delivers the spinner selections before submit reads them.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.submit).performClick();

        waitFor(() -> !dialog.isShowing());
        // A successful add starts MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Donor Added Successfully!✅", ShadowToast.getTextOfLatestToast());
        String table = post("fetch_donor_table.php", "tableName", "Bagerhat_Donar");
        // Blood group position 7 is stored as O+, and gender position 2 as the same value the
        // donor helper posts.
        assertTrue(table, table.contains("\"blood_group\":\"O+\"") && table.contains("\"gender\":\"নারী\"")
                && table.contains("\"blood_status\":\"উপলব্ধ\""));

        // Opening the district again fetches afresh, so the new row shows.
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Nasrin", text(card(list, 0), R.id.name));
    }

    @Test
    public void theDialogRefusesASpinnerLeftOnItsPrompt() throws Exception {
        open();
        activity.findViewById(R.id.add_donar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.gender)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Gender position 1 still counts as the prompt, so submit must be refused.
        dialog.findViewById(R.id.submit).performClick();

        // The dialog stays open with submit enabled, no activity is started, and the table stays
        // empty.
        assertEquals("please complete the from", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.submit).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("[]", post("fetch_donor_table.php", "tableName", "Bagerhat_Donar"));
    }

    @Test
    public void chatAndCallOpenWhatsAppAndTheDialer() throws Exception {
        donor("Rahima", "01711111111", "A+", "উপলব্ধ");
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertChatAndCall(activity, card(list, 0), "01711111111");
    }

    @Test
    public void aListFetchedTwiceAtOnceShowsEachDonorOnce() throws Exception {
        donor("Rahima", "01711111111", "A+", "উপলব্ধ");
        open();
        // Two rebuilds start overlapping fetches into the shared static list; after settling, the
        // one row must appear only once.
        recreateView(activity);
        recreateView(activity);
        settle();
        list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
