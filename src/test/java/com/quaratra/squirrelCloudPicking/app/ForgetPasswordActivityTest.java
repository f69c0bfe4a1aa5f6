/*
 * Drives the forgot-password screen against the in-process shop server. A visitor with no token
 * opens the Mine tab, lands on the login screen and taps the forgot-password link. The reset
 * helper then fills the phone number, asks for a code and reads the code the store recorded for
 * that number. It uses the same button twice: first to leave the code step, then to submit both
 * passwords. Each test checks the toast shown, whether the screen closed and the password the
 * store now holds.
 */
package com.quaratra.squirrelCloudPicking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends ShopTestBase {

    /** The screen as a visitor reaches it: Mine tab without a token, then "忘记密码" on the login screen. */
    private ForgetPasswordActivity openForgetPassword() {
        // Marks consent as given so no privacy dialog covers the tabs; with no saved token the
        // Mine tab then starts the login screen instead of showing the user page.
        MainActivity.saveFirstEnterApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentLoginActivity login = open(main, R.id.rb_user, FragmentLoginActivity.class);
        login.findViewById(R.id.forget_pwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the login screen sent, so the screen starts as the app would start
        // it; the callers' reset step idles afterwards.
        return Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
    }

    /** Step 1 with the code the server sent (or another one), then step 2 with both passwords. */
    private void reset(ForgetPasswordActivity activity, boolean rightCode, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.customer_num)).setText(MEMBER);
        activity.findViewById(R.id.tv_start_getcode).performClick();
        idle();
        // The code only exists in the store once this request has been answered, so the idle above
        // must come before reading it.
        assertTrue(ShadowToast.showedToast("验证码发送成功"));
        // The code the store recorded for this number under the FIND_USER purpose; null would mean
        // the send request produced none.
        String code = store.smsCode(MEMBER, "FIND_USER");
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.mm)).setText(rightCode ? code : String.valueOf(999999 - Integer.parseInt(code)));
        activity.findViewById(R.id.tv_login).performClick();
        ((EditText) activity.findViewById(R.id.reset_num)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_mm)).setText(confirm);
        // Second click on the same button: with both passwords filled it now submits the reset,
        // and the idle lets the server's answer be handled.
        activity.findViewById(R.id.tv_login).performClick();
        idle();
    }

    @Test
    public void resetPasswordWithSmsCode() {
        ForgetPasswordActivity activity = openForgetPassword();
        reset(activity, true, "abc12345", "abc12345");

        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("abc12345", store.member(MEMBER).password);
    }

    @Test
    public void mismatchedPasswordsAndWrongCodeKeepTheOldPassword() {
        ForgetPasswordActivity activity = openForgetPassword();
        reset(activity, true, "abc12345", "abc54321");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        activity = openForgetPassword();
        reset(activity, false, "abc12345", "abc12345");
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertTrue("the error body is shown", shown.getText().toString().contains("短信验证码错误"));
        assertFalse(activity.isFinishing());
        // Neither attempt changed the store, so the member still has the password the store starts
        // with.
        assertEquals("123456", store.member(MEMBER).password);
    }
}
