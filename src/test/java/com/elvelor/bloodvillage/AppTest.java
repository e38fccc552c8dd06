package com.elvelor.bloodvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import blood_village.Server;

/** Runs each test against a fresh stand-in server that the app's "server" setting points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String BAGERHAT = "\u09ac\u09be\u0997\u09c7\u09b0\u09b9\u09be\u099f";

    Server server;

    @Before
    public void startServer() throws IOException {
        server = Server.start(0);
        System.setProperty("server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server");
    }

    /** Runs the main looper, where Volley delivers, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper for half a second, so that the replies on their way are delivered. */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Destroys the view of the fragment in R.id.frameLayout and makes it again on the same instance. */
    static void recreateView(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.frameLayout);
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** Posts a form to the stand-in as the app does, and returns the reply. */
    String post(String call, String... keysAndValues) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(URLEncoder.encode(keysAndValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8)).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/blood_village/" + call).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Starts MainActivity2 as a district's grid icon does. */
    static MainActivity2 openDistrict(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class);
        intent.putExtra("layout", key);
        return Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
    }

    /** Binds a view holder for the list's row, as RecyclerView does. */
    static RecyclerView.ViewHolder card(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A card's chat button opens WhatsApp with the number, and its call button the dialer. */
    static void assertChatAndCall(Activity activity, RecyclerView.ViewHolder card, String number) {
        card.itemView.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/+88" + number, chat.getDataString());

        card.itemView.findViewById(R.id.cell).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }
}
