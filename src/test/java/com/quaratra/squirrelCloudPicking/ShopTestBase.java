package com.quaratra.squirrelCloudPicking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;
import shopserver.ShopServer;
import shopserver.Store;

/**
 * Starts the shop server stand-in in-process on a free port for each test and points the app at
 * it through the system property shop.server.
 */
public abstract class ShopTestBase {
    protected static final String MEMBER = "13800000000";
    protected ShopServer server;
    protected Store store;

    @Before
    public void startServer() throws ReflectiveOperationException {
        enableButterKnifeClicks();
        server = ShopServer.start(0);
        store = server.store();
        System.setProperty("shop.server", server.origin());
    }

    @After
    public void stopServer() {
        System.clearProperty("shop.server");
        server.stop();
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable posted by the last click has
     * run; a test that ended before its looper ran it would leave every later test's clicks ignored.
     */
    private static void enableButterKnifeClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state after the member has logged in and accepted the privacy dialog before. */
    protected void loggedIn() {
        MainActivity.saveFirstEnterApp();
        Store.Tokens tokens = store.login(store.member(MEMBER));
        CacheUtils.saveString(context(), "accessToken", tokens.accessToken());
        CacheUtils.saveString(context(), "reFreshToken", tokens.refreshToken());
    }

    /** The app started, the member logged in before, and its user tab clicked. */
    protected MainActivity userTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_user).performClick();
        idle();
        return main;
    }

    /** The view of from clicked: the screen it started, built as Android would and its requests answered. */
    protected <T extends Activity> T open(Activity from, int clickedViewId, Class<T> screen) {
        from.findViewById(clickedViewId).performClick();
        return open(shadowOf(from).getNextStartedActivity(), screen);
    }

    /** The screen this intent starts, which must be of that class, built and its requests answered. */
    protected <T extends Activity> T open(Intent started, Class<T> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }

    /** The URLs of every request the app sends from now on. */
    protected List<String> sentUrls() {
        List<String> urls = new CopyOnWriteArrayList<>();
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build());
        return urls;
    }

    /** idle() until the condition holds, for work that does not go through OkHttpUtils (a download). */
    protected void idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met after 15 s");
            idle();
        }
    }

    /**
     * Runs the main looper until every request in flight has been answered and handled. A smooth
     * switch across the main tabs rebuilds the tabs it passes many times, each with its requests,
     * which can take several seconds on a busy machine.
     */
    protected void idle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 60000;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = dispatcher.runningCallsCount() > 0 || dispatcher.queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            if (quiet >= 5) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("requests still running after 60 s");
    }
}
