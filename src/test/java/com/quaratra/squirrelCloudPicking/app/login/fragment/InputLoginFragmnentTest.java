/*
 * Tests the password login screen against the in-process server. A visitor with no token reaches
 * it from the Mine tab, and the logIn helper fills account, password and the remember box,
 * submits, and waits for the answer. It checks the saved access token against the store's member,
 * and that remembering keeps the account but never the password. It also checks that an answer
 * arriving after the screen closed still logs in, and that a wrong password shows the server's
 * message in a centred toast and saves no token.
 */
package com.quaratra.squirrelCloudPicking.app.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password, "remember password"; a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class InputLoginFragmnentTest extends ShopTestBase {

    /** The login screen as a visitor reaches it: the Mine tab without a token. */
    private FragmentLoginActivity openLogin() {
        // Consent given first, so the privacy dialog does not sit over the tabs and the Mine tab
        // starts the login screen.
        MainActivity.saveFirstEnterApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return open(main, R.id.rb_user, FragmentLoginActivity.class);
    }

    /**
     * Sets the remember box on every call, so its default never decides a case.
     */
    private void logIn(FragmentLoginActivity activity, String account, String password, boolean remember) {
        ((EditText) activity.findViewById(R.id.customer_num)).setText(account);
        ((EditText) activity.findViewById(R.id.mm)).setText(password);
        ((CheckBox) activity.findViewById(R.id.remb_pwd)).setChecked(remember);
        activity.findViewById(R.id.tv_login).performClick();
        idle();
    }

    /** Whether a centred toast (ToastUtil: a layout with toast_msg) showed this text. */
    private static boolean showedCentredToast(String text) {
        // Only toasts with a custom view hold toast_msg; plain text toasts have no view and are
        // skipped by the null check.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView msg = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            if (msg != null && text.contentEquals(msg.getText())) return true;
        }
        return false;
    }

    @Test
    public void logInWithAccountAndPasswordRemembersTheAccount() {
        FragmentLoginActivity activity = openLogin();
        logIn(activity, MEMBER, "123456", true);

        assertTrue(ShadowToast.showedToast("登陆成功"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The saved access token must resolve, in the store, to the very member who logged in.
        assertSame(store.member(MEMBER), store.memberForToken(CacheUtils.getString(context(), "accessToken")));
        // Remembering keeps the account: no password key in default preferences, and CacheUtils
        // returns an empty string for it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).contains("password"));
        assertEquals("the password is kept nowhere", "", CacheUtils.getString(context(), "password"));

        // A fresh login screen fills the remembered account on its own.
        FragmentLoginActivity again = Robolectric.buildActivity(FragmentLoginActivity.class).setup().get();
        assertEquals(MEMBER, ((EditText) again.findViewById(R.id.customer_num)).getText().toString());
    }

    @Test
    public void loginAnsweredAfterTheScreenClosedStillLogsIn() {
        MainActivity.saveFirstEnterApp();
        ActivityController<FragmentLoginActivity> login = Robolectric.buildActivity(FragmentLoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.customer_num)).setText(MEMBER);
        ((EditText) login.get().findViewById(R.id.mm)).setText("123456");
        login.get().findViewById(R.id.tv_login).performClick();
        // Destroys the screen before idling, so the login answer is handled only after the screen
        // has gone; the token must still be saved.
        login.pause().stop().destroy();
        idle();

        assertSame(store.member(MEMBER), store.memberForToken(CacheUtils.getString(context(), "accessToken")));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysLoggedOut() {
        FragmentLoginActivity activity = openLogin();
        // 654321 is not the member's password, while 123456 logs in above.
        logIn(activity, MEMBER, "654321", true);

        assertTrue(showedCentredToast("账号或密码错误"));
        // An empty string means no access token was saved.
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
