/*
 * Opens PlayerActivityJava with videoId and skuid extras for a logged-in MEMBER, then checks what
 * it loads from the server: title, view count, the video address handed to the media player, and
 * the linked product. It also checks that the like and collect toggles land in the member's stored
 * lists. The @Before hook stops any real decoding, so only the requested address is kept in
 * opened. Adding to the cart goes through AddGoodDialog, whose quantity moves in whole packs.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Watch a video, like and collect it, buy its goods. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityJavaTest extends ShopTestBase {
    /** The addresses the player was asked to open. */
    private final List<DataSource> opened = new ArrayList<>();

    /**
     * The media player here decodes nothing: it refuses every address as a device refuses one it
     * cannot play (DKPlayer then shows its error state); the address it was given is kept.
     */
    @Before
    public void mediaPlayerDecodesNothing() {
        // EMULATE makes each shadow player react to calls made in a wrong state as a device player
        // does, instead of ignoring them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Each requested source is recorded before null is returned for it.
            opened.add(source);
            return null;
        });
    }

    /** The player as a row of the video list opens it. */
    private PlayerActivityJava open(String videoId, String skuId) {
        Intent intent = new Intent(context(), PlayerActivityJava.class).putExtra("videoId", videoId).putExtra("skuid", skuId);
        PlayerActivityJava player = Robolectric.buildActivity(PlayerActivityJava.class, intent).setup().get();
        idle();
        return player;
    }

    private static String text(PlayerActivityJava player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static CheckBox box(PlayerActivityJava player, int id) {
        return player.findViewById(id);
    }

    private List<Map<String, Object>> mine(String kind) {
        return store.member(MEMBER).list(kind);
    }

    private boolean collected(String videoId) {
        // Only entries of type VIDEO count; an entry of another type with the same id is ignored.
        for (Map<String, Object> c : mine("collections")) if ("VIDEO".equals(c.get("type")) && videoId.equals(c.get("id"))) return true;
        return false;
    }

    @Test
    public void memberWatchesAVideoLikesAndCollectsItAndBuysItsGoods() {
        loggedIn();
        PlayerActivityJava player = open("3001", "1600000000000001010");
        assertEquals("换季感冒高发，门店如何推荐感冒药", text(player, R.id.tv_title));
        assertEquals("换季感冒高发，门店如何推荐感冒药", text(player, R.id.title));
        // The 1269 on screen equals the viewCount stored after opening, so opening counted the
        // view on the server.
        assertEquals("this view counted", "1269" + player.getString(R.string.watch_time), text(player, R.id.watch_times));
        assertEquals(1269L, store.find("videos", "id", "3001").get("viewCount"));
        // The player was asked for exactly one address: the server's file for video 3001.
        assertEquals(List.of(DataSource.toDataSource(server.origin() + "/wholesale/files/video-3001.mp4")), opened);
        assertEquals("感冒灵颗粒", text(player, R.id.product_name));
        assertEquals("the seckill price", "¥9.9", text(player, R.id.retail_price));

        // Both clicks send requests. After idle(), the likes list holds only this video, and the
        // collections contain it.
        box(player, R.id.praise).performClick();
        box(player, R.id.collect).performClick();
        idle();
        assertEquals(List.of(Map.of("type", "VIDEO", "id", "3001")), mine("likes"));
        assertTrue(collected("3001"));

        player.findViewById(R.id.btn_good_info_addcart).performClick();
        AddGoodDialog dialog = (AddGoodDialog) ShadowDialog.getLatestDialog();
        EditText num = dialog.findViewById(R.id.num);
        // The dialog starts at one pack of 10, and add raises it to 20, the quantity expected in
        // the cart line.
        assertEquals("one pack", "10", num.getText().toString());
        dialog.findViewById(R.id.add).performClick();
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("添加成功"));
        assertEquals(List.of(Map.of("skuId", "1600000000000001010", "num", 20, "checked", true)), store.cart(store.member(MEMBER).id));
    }

    @Test
    public void aLikeAndACollectionShowOnReturnUntilUndone() {
        loggedIn();
        PlayerActivityJava first = open("3002", "1600000000000001030");
        // Liking and collecting 3002, then reopening it, must show both boxes checked from the
        // server's state.
        box(first, R.id.praise).performClick();
        box(first, R.id.collect).performClick();
        idle();

        PlayerActivityJava again = open("3002", "1600000000000001030");
        assertEquals("934" + again.getString(R.string.watch_time), text(again, R.id.watch_times));
        assertTrue(box(again, R.id.praise).isChecked());
        assertTrue(box(again, R.id.collect).isChecked());
        // Tapping both again undoes them on the server, and a third opening shows both boxes
        // cleared.
        box(again, R.id.praise).performClick();
        box(again, R.id.collect).performClick();
        idle();
        assertTrue(mine("likes").isEmpty());
        assertFalse(collected("3002"));

        PlayerActivityJava last = open("3002", "1600000000000001030");
        assertFalse(box(last, R.id.praise).isChecked());
        assertFalse(box(last, R.id.collect).isChecked());
    }
}
