/*
 * Prints what a user first sees and keeps a picture of it. After the activity is set up,
 * printTexts walks the window's view tree depth first and prints each visible non-empty text, and
 * each dialog still showing is walked the same way. The decor view is then drawn into an ARGB_8888
 * bitmap and written as a PNG. The @Config qualifiers fix the screen size the picture gets.
 */
package com.quaratra.squirrelCloudPicking;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command of the README (not part of the test run): starts the shop server stand-in,
 * launches the launcher activity as Android would, waits until the first screen has loaded from
 * the server, prints the texts it shows and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ShopTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("shop server: " + server.origin());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== first screen");
        printTexts(root);
        // getShownDialogs also keeps dialogs that were dismissed since, so only the ones still
        // showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            printTexts(dialog.getWindow().getDecorView());
        }
        // At w360dp-h640dp and xhdpi's scale of 2 the screen is 720 by 1280 pixels; a zero width
        // or height here would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored; a false from compress fails the
            // run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, so texts under a GONE or
     * INVISIBLE parent are never printed, even if they are themselves VISIBLE.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
