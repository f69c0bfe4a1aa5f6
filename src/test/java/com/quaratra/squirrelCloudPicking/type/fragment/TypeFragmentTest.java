/*
 * Checks the category tab of MainActivity. The left ListView holds the top categories and the
 * right RecyclerView holds the children of the one selected. Tapping a child starts SearchActivity
 * with the child's name, and the test builds that activity from the intent to check the query and
 * the goods found. texts lays a list out and reads one TextView from each row.
 */
package com.quaratra.squirrelCloudPicking.type.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Browse categories: tab 1 lists the category tree; a category searches its goods. */
@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest extends ShopTestBase {

    /**
     * Lays the list out at 1080 × 20000 so every row is created, then collects the text of textId
     * from each child in order; it serves ListView and RecyclerView alike because both are
     * ViewGroups.
     */
    private static List<String> texts(View list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void categoryOpensTheSearchOfItsGoods() {
        // Called before the activity is built.
        MainActivity.saveFirstEnterApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tapping rb_type shows the category tab; idle lets the tree load.
        main.findViewById(R.id.rb_type).performClick();
        idle();
        ListView left = main.findViewById(R.id.lv_left);
        RecyclerView right = main.findViewById(R.id.rv_right);
        assertEquals(List.of("西药", "中成药", "保健食品", "医疗器械"), texts(left, R.id.tv_title));
        // Before any tap, the right list shows the children of the first category.
        assertEquals(List.of("感冒用药", "抗菌消炎", "解热镇痛", "心脑血管", "消化系统", "内分泌"), texts(right, R.id.tv_ordinary_right));

        // Selecting position 1 fills the right list with the children of that category.
        left.performItemClick(left.getChildAt(1), 1, 1);
        assertEquals(List.of("清热解毒", "滋补调理"), texts(right, R.id.tv_ordinary_right));
        right.getChildAt(0).performClick();
        // Takes started intents in order until the SearchActivity one; if there is none, the loop
        // reaches a null intent and throws.
        Intent open = shadowOf(main).getNextStartedActivity();
        while (!open.getComponent().getClassName().equals(SearchActivity.class.getName())) {
            open = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("清热解毒", open.getStringExtra("childName"));

        // The intent is replayed so the search screen starts with childName and fills its box and
        // results from it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        idle();
        assertEquals("清热解毒", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
        assertEquals(List.of("板蓝根颗粒", "藿香正气水"), texts(search.findViewById(R.id.gooods_recy), R.id.dt_over_time_medicine_name));
    }
}
