package com.quaratra.squirrelCloudPicking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates under the app's theme with each view its first-commit binding
 * class looks up, of the type the binding casts it to: a missing id, a wrong view type or a view
 * class that cannot be built makes the binding's inflate() throw.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File("target/classes/com/quaratra/squirrelCloudPicking/databinding");
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.quaratra.squirrelCloudPicking.databinding."
                    + name.substring(0, name.length() - ".class".length()));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                assertTrue(type.getSimpleName(), binding.getRoot() != null);
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("no binding classes found", names.length > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
