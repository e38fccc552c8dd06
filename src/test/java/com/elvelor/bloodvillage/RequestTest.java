/*
 * Each test seeds the test server's Bagerhat_blood_request table by posting to it directly, then
 * opens the district's second tab and waits for the list to fill. It then checks the cards,
 * search, the add dialog or the contact buttons against what the server holds. Seeding comes
 * before open, so the fetch made when the view is built already sees the rows.
 */
package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Bagerhat's blood-request tab: its list, search, add dialog and the contact buttons on its cards. */
public class RequestTest extends AppTest {
    MainActivity2 activity;
    RecyclerView list;

    /**
     * Starts MainActivity2 for Bagerhat and selects tab index 1; idling the main looper runs the
     * fragment transaction, so the RecyclerView exists before it is looked up.
     */
    void open() {
        activity = openDistrict(BAGERHAT);
        activity.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Only name, number, group and status vary between tests; age, bag count, type, time and
     * location stay fixed.
     */
    void request(String name, String number, String group, String status) throws Exception {
        post("insert_blood_request.php", "name", name, "number", number, "gender", "পুরুষ", "age", "40",
                "bloodGroup", group, "bloodBag", "2", "pecentType", "Surgery", "donateTime", "Today",
                "location", "Sadar Hospital", "request_status", status, "updateDonarRequest", "",
                "tableName", "Bagerhat_blood_request");
    }


    @Test
    public void listShowsTheTablesRequests() throws Exception {
        request("Jamal", "01711111111", "B-", "পাইনি");
        request("Rina", "01822222222", "A+", "পেয়েছি");
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows keep insertion order, and the type and status fields carry a fixed label before
        // their value.
        RecyclerView.ViewHolder first = card(list, 0);
        assertEquals("Jamal", text(first, R.id.name));
        assertEquals("B-", text(first, R.id.blood_group));
        assertEquals("রোগীর ধরন : Surgery", text(first, R.id.pesentType));
        assertEquals("রক্ত : পাইনি", text(first, R.id.request_status));
        assertEquals("রক্ত : পেয়েছি", text(card(list, 1), R.id.request_status));
    }

    @Test
    public void searchNarrowsByBloodGroupAndSaysWhenNothingMatches() throws Exception {
        request("Jamal", "01711111111", "B-", "পাইনি");
        request("Rina", "01822222222", "A+", "পাইনি");
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        SearchView search = activity.findViewById(R.id.searchView);

        // Lower-case a must keep A+ and drop B-, so the match on blood group is expected to ignore
        // case.
        search.setQuery("a", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rina", text(card(list, 0), R.id.name));

        // With no match, the toast appears and the previous one-row result stays in place.
        search.setQuery("O+", false);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addingARequestPostsItAndTheListShowsIt() throws Exception {
        open();
        activity.findViewById(R.id.addBloodRequest).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Habib");
        ((EditText) dialog.findViewById(R.id.donateBag)).setText("3");
        ((Spinner) dialog.findViewById(R.id.gender)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.blood_group)).setSelection(5);
        // Idling delivers the spinner selections before submit reads them; blood-group position 5
        // is expected to be stored as AB+.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.submit).performClick();

        waitFor(() -> !dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Blood Request Added Successfully!✅", ShadowToast.getTextOfLatestToast());
        // No status was set in the dialog, yet the stored row must carry the default status
        // asserted below.
        String table = post("fetch_request_table.php", "tableName", "Bagerhat_blood_request");
        assertTrue(table, table.contains("\"bloodGroup\":\"AB+\"") && table.contains("\"bloodBag\":\"3\"")
                && table.contains("\"request_status\":\"পাইনি\""));

        // A fresh open is needed because the first list was loaded before the insert.
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Habib", text(card(list, 0), R.id.name));
    }

    @Test
    public void theDialogRefusesASpinnerLeftOnItsPrompt() throws Exception {
        open();
        activity.findViewById(R.id.addBloodRequest).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.blood_group)).setSelection(1);
        // The name stays empty and gender stays on its first item.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.submit).performClick();

        assertEquals("Please complete the form", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty table shows that nothing was posted.
        assertEquals("[]", post("fetch_request_table.php", "tableName", "Bagerhat_blood_request"));
    }

    @Test
    public void chatAndCallOpenWhatsAppAndTheDialer() throws Exception {
        request("Jamal", "01711111111", "B-", "পাইনি");
        open();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertChatAndCall(activity, card(list, 0), "01711111111");
    }

    @Test
    public void aListFetchedTwiceAtOnceShowsEachRequestOnce() throws Exception {
        request("Jamal", "01711111111", "B-", "পাইনি");
        open();
        // Each detach and attach builds the view again, so the list is fetched again while earlier
        // replies may still be on their way.
        recreateView(activity);
        recreateView(activity);
        // Settling delivers every pending reply; a count of one means overlapping fetches must not
        // add the same request twice.
        settle();
        // The RecyclerView is looked up again because the old view was destroyed.
        list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
