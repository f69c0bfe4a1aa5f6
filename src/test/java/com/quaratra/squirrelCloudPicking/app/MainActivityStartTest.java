/*
 * Covers what a fresh start of the main screen does, each case shaped by editing the in-process
 * server's store before starting. It checks the privacy consent and the five tabs, the
 * user-agreement link that works only once its text has arrived, and the cart and order badges
 * with and without a token. It also covers the qualification banner, the start-up ad, and the
 * version check with its download, install and failure paths. The start helper builds and idles
 * the activity, so every request made on start has been answered before the test inspects it. The
 * shown helper finds the dialog that is still on screen.
 */
package com.quaratra.squirrelCloudPicking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.register.activity.ContextActivity;
import com.quaratra.squirrelCloudPicking.register.activity.RegisterActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.view.CouponDialog;
import com.quaratra.squirrelCloudPicking.view.PrivateDialog;
import com.quaratra.squirrelCloudPicking.view.TabView;
import com.quaratra.squirrelCloudPicking.view.UpdateDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The start: privacy consent, start-up ad, version check, badges and banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest extends ShopTestBase {

    /**
     * Setup alone only sends the start-up requests; idling lets their answers fill the badges, ad
     * and update dialog before the test looks.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Scans every dialog Robolectric recorded, which includes dismissed ones, so the isShowing
     * check is what limits the result to dialogs still on screen. It returns the first match, or
     * null when there is none.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        }
        return null;
    }

    /**
     * Edits the first app-version record in place; the server reads the store on each request, so
     * the next start sees version 1.0.2 with the given force flag.
     */
    private void newerVersion(boolean force) {
        Map<String, Object> version = store.list("appVersions").get(0);
        version.put("version", "1.0.2");
        version.put("versionName", "1.0.2");
        version.put("forceUpdate", force);
    }

    @Test
    public void firstStartAsksForConsentOnceAndShowsTheFiveTabs() {
        MainActivity activity = start();
        PrivateDialog consent = shown(PrivateDialog.class);
        assertNotNull("privacy dialog on the first start", consent);
        // Confirming consent closes the dialog and records it, so isFirstEnterApp turns false and
        // later starts skip the dialog.
        consent.findViewById(R.id.confirm_btn).performClick();
        assertFalse(consent.isShowing());
        assertFalse(MainActivity.isFirstEnterApp());

        String[] titles = activity.getResources().getStringArray(R.array.tab_array);
        int[] tabs = {R.id.rb_home, R.id.rb_type, R.id.rb_community, R.id.rb_cart, R.id.rb_user};
        assertEquals(5, titles.length);
        // Tab i must carry title i of the tab array, so the order of the ids here must match the
        // order of the titles in the resource.
        for (int i = 0; i < tabs.length; i++) {
            TabView tab = activity.findViewById(tabs[i]);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tab_title)).getText().toString());
        }

        // Clears the recorded dialogs so the check below sees only what the second start shows.
        ShadowDialog.reset();
        start();
        assertNull("no privacy dialog once agreed", shown(PrivateDialog.class));
    }

    @Test
    public void userAgreementLinkOpensOnceItsTextHasArrived() {
        TextView message;
        ClickableSpan agreement;
        // Holding the store's lock keeps the server from answering until the link is tapped.
        synchronized (store) {
            Robolectric.buildActivity(MainActivity.class).setup();
            message = shown(PrivateDialog.class).findViewById(R.id.tv_dialog_message);
            // Takes the first clickable span covering offsets 96 to 97 of the dialog message; the
            // later click on it must start ContextActivity.
            agreement = ((Spanned) message.getText()).getSpans(96, 97, ClickableSpan.class)[0];
            agreement.onClick(message);
            // Until the agreement text has been answered, a tap on the link starts nothing.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }

        // Releasing the lock lets the server answer, and idling delivers the text, so the same tap
        // now opens the text screen.
        idle();
        agreement.onClick(message);
        Intent text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContextActivity.class.getName(), text.getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        MainActivity activity = start();
        // Refusing finishes the screen and records nothing, so the consent dialog would be asked
        // again next time.
        shown(PrivateDialog.class).findViewById(R.id.navigat_btn).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.isFirstEnterApp());
    }

    @Test
    public void memberSeesCartCountAndOrderDot() {
        loggedIn();
        String memberId = store.member(MEMBER).id;
        // Two different cart lines of two items each: the badge must read 2, the number of lines,
        // not 4, the sum of their counts.
        for (String sku : new String[]{"1600000000000001010", "1600000000000001020"}) {
            Map<String, Object> line = new HashMap<>();
            line.put("skuId", sku);
            line.put("num", 2);
            store.cart(memberId).add(line);
        }
        Map<String, Object> order = new HashMap<>();
        // One unpaid order for the member is what the Mine badge dot is checked against.
        order.put("sn", store.newId());
        order.put("orderStatus", "UNPAID");
        store.orders(memberId).add(order);

        MainActivity activity = start();
        BGABadgeTextView cart = activity.findViewById(R.id.bga_cart);
        assertTrue(cart.isShowBadge());
        assertEquals("2", cart.getBadgeViewHelper().getBadgeText());
        assertTrue(((BGABadgeTextView) activity.findViewById(R.id.bga_mine)).isShowBadge());
        // The qualification banner stays hidden for the member as the store sets it up by default;
        // the next test sets WAIT to show it.
        assertEquals(View.GONE, activity.findViewById(R.id.skipto_upload).getVisibility());

        activity.findViewById(R.id.rb_cart).performClick();
        assertNull("a member's tab opens without the login", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutTokenMemberBadgesHideAndMemberTabsAskForLogin() {
        MainActivity.saveFirstEnterApp();
        // The cart line exists in the store, yet with no token the badges must stay hidden.
        store.cart(store.member(MEMBER).id).add(new HashMap<>(Map.of("skuId", "1600000000000001010", "num", 1)));
        MainActivity activity = start();
        assertFalse(((BGABadgeTextView) activity.findViewById(R.id.bga_cart)).isShowBadge());
        assertFalse(((BGABadgeTextView) activity.findViewById(R.id.bga_mine)).isShowBadge());

        activity.findViewById(R.id.rb_user).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void memberWithoutPassedQualificationSeesTheBanner() {
        // Set before loggedIn so the status is already in place when the start-up requests read
        // the member.
        store.member(MEMBER).purchaserApplyStatus = "WAIT";
        loggedIn();
        MainActivity activity = start();
        View banner = activity.findViewById(R.id.skipto_upload);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The banner passes "3" under the skiptopupload extra to the register screen.
        assertEquals("3", next.getStringExtra("skiptopupload"));
    }

    @Test
    public void startUpAdOpensTheCoupons() {
        MainActivity.saveFirstEnterApp();
        MainActivity activity = start();
        CouponDialog ad = shown(CouponDialog.class);
        assertNotNull("the server's current ad", ad);
        ad.findViewById(R.id.tv_img).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Emptying the store's ad list leaves the server with no ad, so the second start must show
        // no CouponDialog.
        store.list("ads").clear();
        ShadowDialog.reset();
        start();
        assertNull("no ad when the server has none", shown(CouponDialog.class));
    }

    @Test
    public void newerVersionOffersTheUpdateAndInstallsTheDownload() throws Exception {
        MainActivity.saveFirstEnterApp();
        start();
        assertNull("same version: no update dialog", shown(UpdateDialog.class));
        ShadowDialog.reset();
        newerVersion(false);
        MainActivity activity = start();
        UpdateDialog update = shown(UpdateDialog.class);
        assertNotNull(update);
        assertEquals("发现新版本V1.0.2", ((TextView) update.findViewById(R.id.tv_dialog_message)).getText().toString());

        update.findViewById(R.id.confirm_btn).performClick();
        // The download does not run through OkHttpUtils, so plain idle() would return early; this
        // waits until the screen finishes after handing off the install.
        idleUntil(activity::isFinishing);
        // The download is saved as xdyy.apk in the app's external cache directory and must not be
        // empty.
        File apk = new File(activity.getExternalCacheDir(), "xdyy.apk");
        assertTrue(apk.exists());
        assertTrue(Files.size(apk.toPath()) > 0);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install is a view intent carrying the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadClosesItsProgressAndInstallsNothing() {
        MainActivity.saveFirstEnterApp();
        newerVersion(false);
        // Points the download at a different file name; with it the download fails, as the failure
        // toast asserted below requires.
        store.list("appVersions").get(0).put("downloadUrl", "app-1.0.2.bin");
        MainActivity activity = start();
        shown(UpdateDialog.class).findViewById(R.id.confirm_btn).performClick();
        // The MaterialDialog is the progress shown while the download runs.
        assertNotNull(shown(MaterialDialog.class));

        // Waits for the progress dialog to close before checking the failure toast and that no
        // install was started.
        idleUntil(() -> shown(MaterialDialog.class) == null);
        assertTrue(ShadowToast.showedToast("下载失败"));
        assertNull("no install of the error page", shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        MainActivity.saveFirstEnterApp();
        newerVersion(true);
        MainActivity activity = start();
        UpdateDialog update = shown(UpdateDialog.class);
        // Back is sent straight to the dialog; a forced update must stay open.
        update.onBackPressed();
        assertTrue("back does not close a forced update", update.isShowing());
        update.findViewById(R.id.navigat_btn).performClick();
        assertTrue("later closes the app", activity.isFinishing());
    }
}
