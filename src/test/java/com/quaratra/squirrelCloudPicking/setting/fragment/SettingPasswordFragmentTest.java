/*
 * Drives the pay-password form of SettingActivity through Robolectric against the test store. Both
 * tests reach SettingPasswordFragment and fill in the mobile, the SMS code and the password twice
 * with fillIn. They then check the toast, whether the screen finishes and the pay password stored
 * on the member. One test starts from the settings list; the other starts from the fragid extra
 * that the cashier's dialog uses.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.UnaryOperator;

/** Set the wallet's pay password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordFragmentTest extends ShopTestBase {

    /**
     * Sets the text of the EditText with that id; the cast fails if the view with that id is not
     * an EditText.
     */
    private static void type(SettingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the mobile, asks for the code, types what typed makes of the code sent, the passwords, and confirms. */
    private void fillIn(SettingActivity activity, UnaryOperator<String> typed) {
        type(activity, R.id.pay_telephone, MEMBER);
        // Asking for a code makes the store record one for the member; idle lets the request and
        // its toast finish before the code is read back.
        activity.findViewById(R.id.get_pay_msg_num).performClick();
        idle();
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The code is read back from the store under the WALLET_PASSWORD purpose and passed
        // through typed, so each test decides whether the right code or a changed one is entered.
        type(activity, R.id.pay_telephone_msg_num, typed.apply(store.smsCode(MEMBER, "WALLET_PASSWORD")));
        type(activity, R.id.pay_password, "135790");
        type(activity, R.id.confirm_pay_password, "135790");
        activity.findViewById(R.id.confirm_change_pay_password_btn).performClick();
        // Runs the confirm request and its callbacks so that the toast and the finishing state can
        // be checked afterwards.
        idle();
    }

    @Test
    public void payPasswordIsSetFromTheSettings() {
        loggedIn();
        SettingActivity activity = open(userTab(), R.id.tv_setting_btn, SettingActivity.class);
        // Opens the pay-password entry of the settings list; idle lets the fragment change finish.
        activity.findViewById(R.id.setting_pay_pass).performClick();
        idle();

        fillIn(activity, sent -> sent);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The password is stored on the member only after the code matched.
        assertEquals("135790", store.member(MEMBER).payPassword);
    }

    @Test
    public void wrongSmsCodeFromTheCashierPromptIsRefused() {
        loggedIn();
        // What the cashier's "no pay password" dialog starts.
        Intent intent = new Intent(context(), SettingActivity.class).putExtra("fragid", 3);
        // setup takes the activity through create, start and resume, so the fragment chosen by
        // fragid 3 is already attached when it is checked.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.setting_frame) instanceof SettingPasswordFragment);

        // Replaces the sixth character with a different digit so the code is always wrong:
        // "123450" becomes "123451", and "123457" becomes "123450"; the code needs at least six
        // characters.
        fillIn(activity, sent -> sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused code leaves the member with no pay password and keeps the screen open.
        assertNull(store.member(MEMBER).payPassword);
    }
}
