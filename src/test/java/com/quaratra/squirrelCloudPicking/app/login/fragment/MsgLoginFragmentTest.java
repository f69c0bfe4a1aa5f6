/*
 * Drives the SMS-code login screen against the test server and its data in store. openSmsLogin
 * reaches the screen from a fresh MainActivity, and requestCode types MEMBER's phone and reads
 * back the code the server recorded. Each test then submits the form and checks three things: the
 * latest toast, the cached accessToken and the next started activity. Every action is followed by
 * idle() before its effects are checked, so replies that arrive later are handled in time.
 */
package com.quaratra.squirrelCloudPicking.app.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.register.activity.ContextActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code, the agreement box and the agreements list. */
@RunWith(RobolectricTestRunner.class)
public class MsgLoginFragmentTest extends ShopTestBase {

    /** The SMS login as a visitor reaches it: the Mine tab without a token, then "短信登录". */
    private FragmentLoginActivity openSmsLogin() {
        MainActivity.saveFirstEnterApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tapping the Mine tab without a token is expected to start the login activity, which
        // open() returns typed as FragmentLoginActivity.
        FragmentLoginActivity activity = open(main, R.id.rb_user, FragmentLoginActivity.class);
        activity.findViewById(R.id.tv_phone_login).performClick();
        // Work that the click queued on the main looper runs first, and idle() then covers
        // whatever the SMS screen starts.
        shadowOf(Looper.getMainLooper()).idle();
        idle();
        return activity;
    }

    /** Types the phone, asks for a code and returns the code the server sent. */
    private String requestCode(FragmentLoginActivity activity) {
        ((EditText) activity.findViewById(R.id.customer_num)).setText(MEMBER);
        activity.findViewById(R.id.tv_start_getcode).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("验证码发送成功"));
        // Reads from the store the code issued to MEMBER under the "LOGIN" kind. If no code was
        // issued it is null, and the next assert catches that.
        String code = store.smsCode(MEMBER, "LOGIN");
        assertNotNull(code);
        return code;
    }

    @Test
    public void logInWithSmsCodeAfterAgreeing() {
        FragmentLoginActivity activity = openSmsLogin();
        RecyclerView agreements = activity.findViewById(R.id.ll_content);
        // Two agreement rows are expected, and clicking the first should open ContextActivity with
        // its text.
        assertEquals("the listed agreements", 2, agreements.getAdapter().getItemCount());
        // A RecyclerView creates no row views until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // given a 1000x200 box by hand.
        agreements.measure(0, 0);
        agreements.layout(0, 0, 1000, 200);
        agreements.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Robolectric only records the started intent, so ContextActivity is built from it
        // separately to check that the agreement text loaded.
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContextActivity.class.getName(), text.getComponent().getClassName());
        ContextActivity shown = Robolectric.buildActivity(ContextActivity.class, text).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.text_context)).getText().toString().contains("一、总则"));

        String code = requestCode(activity);
        ((EditText) activity.findViewById(R.id.mm)).setText(code);
        // The first submit has the right code but the agreement box is unchecked, so it must be
        // refused with a toast and leave the cached accessToken empty.
        activity.findViewById(R.id.tv_login_tel).performClick();
        idle();
        assertEquals("请同意相关协议", ShadowToast.getTextOfLatestToast());
        assertEquals("", CacheUtils.getString(context(), "accessToken"));

        ((CheckBox) activity.findViewById(R.id.check_context)).setChecked(true);
        // The code that was refused above is accepted now that the box is checked. MainActivity
        // starts, and assertSame checks that the cached token resolves in the store to the very
        // same member object.
        activity.findViewById(R.id.tv_login_tel).performClick();
        idle();
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertSame(store.member(MEMBER), store.memberForToken(CacheUtils.getString(context(), "accessToken")));
    }

    @Test
    public void smsLoginAnsweredAfterTheScreenClosedStillLogsIn() {
        // This test builds FragmentLoginActivity directly with a controller, so its lifecycle can
        // be driven by hand.
        MainActivity.saveFirstEnterApp();
        ActivityController<FragmentLoginActivity> login = Robolectric.buildActivity(FragmentLoginActivity.class).setup();
        login.get().findViewById(R.id.tv_phone_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.get().findViewById(R.id.mm)).setText(requestCode(login.get()));
        ((CheckBox) login.get().findViewById(R.id.check_context)).setChecked(true);
        // The login request is sent and the activity is then paused, stopped and destroyed before
        // idle() lets the reply arrive. The token must still be cached, so handling the reply
        // cannot depend on the screen being alive.
        login.get().findViewById(R.id.tv_login_tel).performClick();
        login.pause().stop().destroy();
        idle();

        assertSame(store.member(MEMBER), store.memberForToken(CacheUtils.getString(context(), "accessToken")));
    }

    @Test
    public void failedCodeRequestLetsTheUserAskAgain() {
        FragmentLoginActivity activity = openSmsLogin();
        ((EditText) activity.findViewById(R.id.customer_num)).setText(MEMBER);
        // Stopping the server makes the code request fail. The button must then offer 重新获取 and
        // stay clickable instead of staying locked.
        server.stop();
        activity.findViewById(R.id.tv_start_getcode).performClick();
        idle();

        TextView getCode = activity.findViewById(R.id.tv_start_getcode);
        assertEquals("验证码发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        FragmentLoginActivity activity = openSmsLogin();
        String code = requestCode(activity);
        // Picks a six-digit code that is sure to differ from the issued one: 000000, or 111111 if
        // 000000 happens to be the issued code.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.mm)).setText(wrong);
        ((CheckBox) activity.findViewById(R.id.check_context)).setChecked(true);
        activity.findViewById(R.id.tv_login_tel).performClick();
        idle();

        assertEquals("短信验证码错误，请重新校验", ShadowToast.getTextOfLatestToast());
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
