/*
 * Tests the QR scan screen, reached from the home page's scan icon. The icon first asks for the
 * camera and storage permissions, and the scanner opens only once both are granted. A URL result
 * is shown as text and loaded in a WebView added at runtime; any other text is only shown.
 */
package com.quaratra.squirrelCloudPicking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Scan a QR code from the home page's scan icon. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest extends ShopTestBase {
    /**
     * The two permissions the scan icon asks for; the test compares only their count with the
     * request.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static String result(ScanActivity scan) {
        return ((TextView) scan.findViewById(R.id.code_result)).getText().toString();
    }

    @Test
    public void scanIconAsksForTheCameraThenTheScannedPageOpens() {
        MainActivity.saveFirstEnterApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.scan).performClick();
        // Robolectric records a permission request as a started activity with the
        // permission-request action, which the next assertion checks.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(PERMS.length, asked.requestedPermissions.length);
        assertEquals("the permission request, not yet the scanner", PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(main).getNextStartedActivity().getAction());

        // Grants the permissions in the shadow app, then delivers the result by hand, because
        // nothing calls onRequestPermissionsResult in the test.
        shadowOf(main.getApplication()).grantPermissions(PERMS);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), open.getComponent().getClassName());

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        // A page served by the test server, so the WebView has a real address to load.
        String page = server.origin() + "/wholesale/essential/common/agreement/classify/ABOUT_US/content";
        // Hands the view a result as if it had just been scanned; the assertion needs the call to
        // report true.
        assertTrue(((ZBarView) scan.findViewById(R.id.zbarview)).deliverResult(page));
        assertEquals(page, result(scan));
        // The WebView is the first child the screen adds to the scan_web container once a URL
        // arrives.
        WebView web = (WebView) ((ViewGroup) scan.findViewById(R.id.scan_web)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nonUrlResultIsOnlyShownAsText() {
        // Built with no intent, since this case needs only the scanner and none of the path that
        // leads to it.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(((ZBarView) scan.findViewById(R.id.zbarview)).deliverResult("6900000104729"));
        assertEquals("6900000104729", result(scan));
        // Plain text adds no WebView and leaves the progress bar gone.
        assertEquals("no page for a plain text", 0, ((ViewGroup) scan.findViewById(R.id.scan_web)).getChildCount());
        assertEquals(View.GONE, scan.findViewById(R.id.pb).getVisibility());
    }
}
