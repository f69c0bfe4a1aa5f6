/*
 * Checks the collected-videos screen. Collections are written straight into MEMBER's stored list,
 * and MainActivity is opened on the community tab. The tab's toolbar menu item starts
 * VideoCollectActivity, whose ListView shows the collected videos' titles. Tapping a row must
 * start the player with that video's id and the sku of its goods.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.community.fragment.CommunityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The video tab's menu opens the member's collected videos; a row plays its video. */
@RunWith(RobolectricTestRunner.class)
public class VideoCollectActivityTest extends ShopTestBase {

    /** The member's collection of the video, as the player's star leaves it on the server. */
    private void collected(String videoId, String time) {
        Map<String, Object> c = new HashMap<>();
        c.put("type", "VIDEO");
        c.put("id", videoId);
        c.put("createTime", time);
        // Inserted at the head, so the video collected last comes first in the stored list.
        store.member(MEMBER).list("collections").add(0, c);
    }

    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView is called without a convertView, so a fresh row is built for each position
            // and the titles are read without laying out the list.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tittle)).getText().toString());
        }
        return out;
    }

    @Test
    public void memberOpensTheCollectedVideosFromTheTabAndPlaysOne() {
        loggedIn();
        collected("3002", "2024-05-01 09:00:00");
        // 3005 is collected after 3002 and is expected first in the list.
        collected("3005", "2024-05-02 09:00:00");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_community).performClick();
        idle();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CommunityFragment) tab = f;
        ((Toolbar) tab.requireView().findViewById(R.id.back)).getMenu().performIdentifierAction(R.id.toolbar_video_collect, 0);
        VideoCollectActivity collected = open(shadowOf(main).getNextStartedActivity(), VideoCollectActivity.class);
        ListView list = collected.findViewById(R.id.listview);
        assertEquals("the two collected, newest first", List.of("六味地黄丸适合哪些人", "布洛芬退热的正确用法"), titles(list));

        // Row 1 is the earlier collection, 3002; the intent carries its videoId and the sku of its
        // goods.
        list.performItemClick(null, 1, 1);
        Intent play = shadowOf(collected).getNextStartedActivity();
        assertEquals(PlayerActivityJava.class.getName(), play.getComponent().getClassName());
        assertEquals("3002", play.getStringExtra("videoId"));
        assertEquals("1600000000000001030", play.getStringExtra("skuid"));
    }
}
