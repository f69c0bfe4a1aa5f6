/*
 * Checks how requests recover from expired tokens, with token lifetimes set in store through
 * tokenTtl(access seconds, refresh seconds). When only the access token has expired, a request is
 * answered after both tokens are refreshed and the request is retried. When both have expired, the
 * refresh fails, the cached tokens are cleared, and the login screen is started from the
 * application context.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessToken header and the refresh of both tokens on a 403; an expired session
 * shows "登录/注册" and, when the refresh fails too, the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenIntercepterTest extends ShopTestBase {

    private String cached(String key) {
        return CacheUtils.getString(context(), key);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestsRetried() {
        // Logging in with an access lifetime of 0 yields an access token that has already expired.
        // The longer lifetimes set afterwards apply to the tokens that the refresh will issue.
        store.tokenTtl(0, 3600);
        loggedIn();
        store.tokenTtl(7200, 7 * 24 * 3600);
        String oldAccess = cached("accessToken");
        String oldRefresh = cached("reFreshToken");
        // One cart line is seeded, so the cart badge, whose count is fetched with the expired
        // token, can only read 1 if that request was retried after the refresh.
        store.cart(store.member(MEMBER).id).add(new HashMap<>(Map.of("skuId", "1600000000000001010", "num", 3, "checked", true)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        BGABadgeTextView cart = activity.findViewById(R.id.bga_cart);
        assertTrue("the retried cart count arrives", cart.isShowBadge());
        assertEquals("1", cart.getBadgeViewHelper().getBadgeText());
        // Both tokens were replaced, and the new access token resolves to the same member.
        assertNotEquals(oldAccess, cached("accessToken"));
        assertNotEquals(oldRefresh, cached("reFreshToken"));
        assertSame(store.member(MEMBER), store.memberForToken(cached("accessToken")));
    }

    @Test
    public void expiredSessionShowsLoginLabelAndFailedRefreshOpensLogin() {
        // Both lifetimes are 0, so the access token has expired and the refresh is refused too.
        store.tokenTtl(0, 0);
        loggedIn();
        MainActivity activity;
        // Holding the store's lock keeps the server from answering until the Mine tab is shown.
        synchronized (store) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.rb_user).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("登录/注册", ((TextView) activity.findViewById(R.id.tv_register_login)).getText().toString());
        }

        // Once the lock is released, idle() lets the held replies through. The failed refresh
        // clears both tokens, toasts, and starts login from the application context, which is why
        // the intent carries FLAG_ACTIVITY_NEW_TASK.
        idle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowToast.showedToast("用户已退出，请重新登录"));
        assertEquals("", cached("accessToken"));
        assertEquals("", cached("reFreshToken"));

        // With no token left, tapping the cart tab sends the user to login as well.
        activity.findViewById(R.id.rb_cart).performClick();
        assertEquals(FragmentLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
