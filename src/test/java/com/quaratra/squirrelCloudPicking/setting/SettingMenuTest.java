/*
 * Walks each settings entry the way a logged-in member reaches it, from the user tab's settings
 * button, and checks the result against the test server and its store. Screens are driven through
 * clicks. Shown dialogs are found through ShadowDialog, and started activities through the
 * activity shadow. Password and logout results are checked by calling the server directly with
 * OkHttp, outside the app's token handling, so the server's own answer decides whether a password
 * or token still works.
 */
package com.quaratra.squirrelCloudPicking.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.AgentWebActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.DeleteAccountActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.setting.fragment.SettingPasswordFragment;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.view.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Each entry of the settings menu, reached from the user tab's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest extends ShopTestBase {

    /** Logged in, the app started, the user tab and then its settings button clicked. */
    private SettingActivity settings() {
        // Logs in first so the user tab shows the settings button; resetting ShadowDialog
        // afterwards keeps dialogs from start-up out of shown().
        loggedIn();
        SettingActivity activity = open(userTab(), R.id.tv_setting_btn, SettingActivity.class);
        ShadowDialog.reset();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Returns the first dialog of this type that is still showing, or null; a dismissed
            // dialog of the type is skipped.
            if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        }
        return null;
    }

    private Intent started(Activity activity, Class<? extends Activity> type) {
        // Takes the next started intent from the shadow's queue, so each call consumes one; the
        // assertion fails if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A request to the server without the app's token handling. */
    private Response call(String method, String path, String token, FormBody form) throws IOException {
        // The form is null for GET, as OkHttp rejects a body for GET and requires one for POST;
        // the token header is added only when one is given.
        Request.Builder request = new Request.Builder().url(server.origin() + path).method(method, form);
        if (token != null) request.header("accessToken", token);
        // Each call builds a new client, and the caller must close the response, as login and the
        // tests do with try-with-resources.
        return new OkHttpClient().newCall(request.build()).execute();
    }

    private int login(String password) throws IOException {
        FormBody form = new FormBody.Builder().add("username", MEMBER).add("password", password).build();
        // Returns only the status code: the tests expect 200 for the current password and 400 for
        // any other.
        try (Response r = call("POST", "/wholesale/buyer/purchaser/permit/member/login", null, form)) {
            return r.code();
        }
    }

    /**
     * Fills the three fields without clicking, so a test can check the button state before
     * submitting.
     */
    private void changePassword(Activity activity, String old, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
    }

    @Test
    public void addressManagementShowsTheDefaultAddress() {
        SettingActivity activity = settings();
        click(activity, R.id.address_manager);
        idle();
        assertEquals("张伟", text(activity, R.id.receiver));
        assertEquals("13800000000", text(activity, R.id.receiver_telephone));
        assertEquals("河南省郑州市花园路100号康宁大药房", text(activity, R.id.contact_address));
    }

    @Test
    public void basicInformationShowsTheMember() {
        SettingActivity activity = settings();
        click(activity, R.id.normal_info);
        idle();
        assertEquals("张伟", text(activity, R.id.user_account));
        assertEquals("郑州康宁大药房", text(activity, R.id.user_company_name));
        assertEquals("13800000000", text(activity, R.id.contact_number));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws IOException {
        SettingActivity activity = settings();
        click(activity, R.id.fix_pass);
        idle();
        changePassword(activity, "123456", "654321", "654321");
        click(activity, R.id.confirm_change_password_btn);
        idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The new password logs in and the old one is refused, which shows the change reached the
        // server and not just the screen.
        assertEquals(200, login("654321"));
        assertEquals(400, login("123456"));
    }

    @Test
    public void wrongOldPasswordOrUnequalNewOnesChangeNothing() throws IOException {
        SettingActivity activity = settings();
        click(activity, R.id.fix_pass);
        idle();
        changePassword(activity, "123456", "654321", "654322");
        // Differing new and confirm fields disable the button, so nothing can be submitted.
        assertFalse("new and confirm differ", activity.findViewById(R.id.confirm_change_password_btn).isEnabled());

        // With matching new fields but a wrong old password, the server refuses: the screen stays
        // open and the stored password is unchanged.
        changePassword(activity, "111111", "654321", "654321");
        click(activity, R.id.confirm_change_password_btn);
        idle();
        assertEquals("旧密码不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("123456", store.member(MEMBER).password);
        assertEquals(200, login("123456"));
    }

    @Test
    public void payPasswordOpensItsPage() {
        SettingActivity activity = settings();
        click(activity, R.id.setting_pay_pass);
        idle();
        // The pay password entry swaps a fragment into setting_frame instead of starting an
        // activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.setting_frame) instanceof SettingPasswordFragment);
    }

    @Test
    public void privacyPolicyAndAboutUsOpenTheirPages() throws IOException {
        SettingActivity activity = settings();
        click(activity, R.id.private_profi);
        // Privacy opens AgentWebActivity and about opens WebActivity; both carry their page link
        // in the morelink extra.
        Intent privacy = started(activity, AgentWebActivity.class);
        click(activity, R.id.about_us);
        Intent about = started(activity, WebActivity.class);

        String[][] pages = {{privacy.getStringExtra("morelink"), "隐私政策"}, {about.getStringExtra("morelink"), "关于我们"}};
        // Only the privacy page is built as an activity, to check that its WebView loaded the link
        // it was given.
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, privacy).setup().get();
        WebView view = findWebView(web.findViewById(R.id.container));
        assertEquals(pages[0][0], shadowOf(view).getLastLoadedUrl());
        for (String[] page : pages) {
            // Each link's path is fetched from the server, which must answer 200 with a page whose
            // heading names it.
            try (Response r = call("GET", Uri.parse(page[0]).getPath(), null, null)) {
                assertEquals(200, r.code());
                assertTrue(r.body().string().contains("<h2>" + page[1] + "</h2>"));
            }
        }
    }

    /**
     * Depth-first search for the first WebView under root, returning null when there is none; the
     * page's WebView sits somewhere inside the container.
     */
    private static WebView findWebView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void versionCheckSaysUpToDateOrOffersTheNewerVersion() {
        SettingActivity activity = settings();
        click(activity, R.id.version);
        idle();
        // With the server's version matching the app's, the check only shows a toast and no update
        // dialog.
        assertEquals("已经是最新版本 ", ShadowToast.getTextOfLatestToast());
        assertNull(shown(UpdateDialog.class));

        // Editing the server's first version entry in place makes the next check see a newer
        // version.
        Map<String, Object> version = store.list("appVersions").get(0);
        version.put("version", "1.0.2");
        version.put("versionName", "1.0.2");
        // The second check goes through the version_think view.
        click(activity, R.id.version_think);
        idle();
        UpdateDialog update = shown(UpdateDialog.class);
        assertNotNull("the newer version is offered", update);
        assertEquals("发现新版本V1.0.2", ((TextView) update.findViewById(R.id.tv_dialog_message)).getText().toString());
        update.findViewById(R.id.confirm_btn).performClick();
        // Confirming opens the download link with ACTION_VIEW; the link is the entry's stored
        // file, which the edit above did not touch.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.origin() + "/wholesale/files/app-1.0.1.apk", download.getDataString());
    }

    @Test
    public void logoutEndsTheTokenOnTheServerAndOpensTheLogin() throws IOException {
        SettingActivity activity = settings();
        // The token is read before logout so the server can be asked afterwards whether it still
        // works.
        String token = CacheUtils.getString(context(), "accessToken");
        click(activity, R.id.login_out);
        ConfirmDialog confirm = shown(ConfirmDialog.class);
        assertEquals("确定要退出吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.confirm_btn).performClick();
        idle();

        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        started(activity, FragmentLoginActivity.class);
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertEquals("", CacheUtils.getString(context(), "reFreshToken"));
        // The old token is refused with 403, so logout ended it on the server and not only on the
        // device.
        try (Response r = call("GET", "/wholesale/buyer/purchaser/permit/member", token, null)) {
            assertEquals(403, r.code());
        }

        // Once logged out, the entry only shows a toast and is disabled.
        click(activity, R.id.login_out);
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.login_out).isEnabled());
    }

    @Test
    public void deleteAccountShowsTheNoticeThenOpensCustomerCare() {
        SettingActivity activity = settings();
        click(activity, R.id.delete_account);
        Intent intent = started(activity, DeleteAccountActivity.class);
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
        idle();
        assertTrue(delete.context.getText().toString().contains("注销后账号信息将被清除且无法恢复"));
        // Submit starts disabled while the notice is not scrolled to its end.
        assertFalse("enabled only at the end of the notice", delete.submit.isEnabled());

        // Scrolling by the full height of the scroll view's child reaches the end of the notice,
        // which enables submit.
        delete.custom_scroll.scrollTo(0, delete.custom_scroll.getChildAt(0).getHeight());
        idle();
        assertTrue(delete.submit.isEnabled());
        delete.submit.performClick();
        idle();
        Intent care = started(delete, AgentWebActivity.class);
        // The customer care link points at a page among the server's files.
        assertEquals(server.origin() + "/wholesale/files/care.html", care.getStringExtra("morelink"));
    }
}
