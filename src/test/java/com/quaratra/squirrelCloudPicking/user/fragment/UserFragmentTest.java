/*
 * Covers two features: the customer-service page and the salesperson phone list. The service entry
 * on the home view (tv_message) and the one on the user tab (tv_exculusive_phone) must each start
 * WebActivity with the same "morelink" URL and "cust_name". A WebActivity built from that intent
 * must show the title and load the URL, and the URL itself is fetched from the test server. The
 * phone list in del_recy opens TelePhoneDialog on a row tap, and its confirm button starts a dial
 * intent. With no phones stored, the block is hidden.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Contact the online customer service, call the exclusive salesperson. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends ShopTestBase {
    /**
     * Set by start() or userTab(); next() reads it, so one of those two must run first.
     */
    private MainActivity activity;

    /**
     * Opens MainActivity after loggedIn() and runs pending work through idle(), so the home view's
     * entries exist before they are tapped.
     */
    private void start() {
        loggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Pops the oldest activity start still queued by Robolectric for this activity, or gives null
     * when none is queued.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void customerServiceOpensTheServicePageFromHomeAndUserTab() throws Exception {
        start();
        // idle() runs between the click and next(), so that any start the click queues is recorded
        // before it is read.
        activity.findViewById(R.id.tv_message).performClick();
        idle();
        Intent fromHome = next();
        assertEquals(WebActivity.class.getName(), fromHome.getComponent().getClassName());
        String page = fromHome.getStringExtra("morelink");
        // The URL is built from server.origin(), the test server, which is why the same page can
        // be opened over HTTP at the end of this test.
        assertEquals(server.origin() + "/wholesale/files/care.html", page);
        assertEquals("小药智能客服", fromHome.getStringExtra("cust_name"));

        // Switches to the user tab; idle() runs before tv_exculusive_phone is looked up and
        // clicked.
        activity.findViewById(R.id.rb_user).performClick();
        idle();
        activity.findViewById(R.id.tv_exculusive_phone).performClick();
        idle();
        Intent fromUser = next();
        // Both entries must give the same page and the same title; page holds the value read from
        // the home entry.
        assertEquals(page, fromUser.getStringExtra("morelink"));
        assertEquals("小药智能客服", fromUser.getStringExtra("cust_name"));

        // WebActivity is built from the user-tab intent, so its extras decide the title and the
        // URL that is loaded.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, fromUser).setup().get();
        assertEquals("小药智能客服", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The WebView is the first child of the second_kill container rather than a view with its
        // own id.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.second_kill)).getChildAt(0);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // A real HTTP request to the test server. The content type only has to start with
        // text/html, so a charset may follow. The body is read as UTF-8 and must contain the
        // service name.
        HttpURLConnection http = (HttpURLConnection) new URL(page).openConnection();
        assertTrue(http.getContentType().startsWith("text/html"));
        try (InputStream in = http.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("小药智能客服"));
        }
    }

    @Test
    public void salespersonNumberIsDialled() {
        // Opens the user tab through userTab() instead of start(), and keeps the result in
        // activity so that next() can read its intents.
        loggedIn();
        activity = userTab();
        RecyclerView phones = activity.findViewById(R.id.del_recy);
        // Two phones are expected. Position 1 is the second row, shown with dashes as
        // "136-9876-5432", while the dial URI further down carries only the digits
        // "tel:13698765432".
        assertEquals(2, phones.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that has no laid-out holder, so
        // this line needs the second row to be bound already.
        View row = phones.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("136-9876-5432", ((TextView) row.findViewById(R.id.phone_num)).getText().toString());
        row.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TelePhoneDialog && dialog.isShowing());
        assertEquals("136-9876-5432", ((TextView) dialog.findViewById(R.id.tv_dialog_phone_num)).getText().toString());
        // Confirming must both dismiss the dialog and queue an ACTION_DIAL intent; ACTION_DIAL
        // opens the dialer without placing the call.
        dialog.findViewById(R.id.confirmcall_btn).performClick();
        assertFalse(dialog.isShowing());
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13698765432", dial.getDataString());
    }

    @Test
    public void withoutSalespersonPhonesTheBlockIsHidden() {
        // The phone list is emptied before loggedIn() and userTab(). The expected result is the
        // iv_ll3 block GONE and no adapter at all on del_recy, rather than an empty one.
        store.strings("salesMobiles").clear();
        loggedIn();
        activity = userTab();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_ll3).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.del_recy)).getAdapter());
    }
}
