/*
 * Fills in and submits the feedback screen: a type tag from the flow layout, a photo returned from
 * the picker, the text and a phone number. The first test checks the stored feedback record,
 * including the uploaded photo's URL and the member id. The second test checks that missing text,
 * a missing type or an unreachable server each keep the screen open with a toast. The tests reach
 * the screen's views through its fields rather than by id lookups.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Send feedback: a type, the text, a contact number and a photo. */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest extends ShopTestBase {

    /** Logged in, the app started, the user tab's "意见反馈" tapped. */
    private OpinionActivity open() {
        loggedIn();
        return open(userTab(), R.id.tv_opinion, OpinionActivity.class);
    }

    private static void tapType(OpinionActivity activity, String name) {
        // Each tag is a ViewGroup whose first child is its label; every tag whose label matches is
        // clicked, and a name that matches none clicks nothing.
        ViewGroup tags = activity.id_flowlayout;
        for (int i = 0; i < tags.getChildCount(); i++) {
            ViewGroup tag = (ViewGroup) tags.getChildAt(i);
            if (((TextView) tag.getChildAt(0)).getText().toString().equals(name)) tag.performClick();
        }
    }

    private List<Map<String, Object>> feedbacks() {
        return store.list("feedbacks");
    }

    @Test
    public void feedbackWithTypeTextAndPhotoIsSent() throws Exception {
        OpinionActivity activity = open();
        assertEquals(4, activity.id_flowlayout.getChildCount());
        tapType(activity, "商品问题");

        // pick_p starts PhotoSelectorActivity for a result; the captured intent is used later to
        // deliver that result.
        activity.pick_p.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A real temp file with bytes in it, so the upload has content to send.
        File photo = File.createTempFile("feedback", ".png");
        Files.write(photo.toPath(), ("photo " + photo.getName()).getBytes());
        Bundle extras = new Bundle();
        // The picker's answer is a "photos" ArrayList of paths; receiveResult pairs it with the
        // request that the captured intent started.
        extras.putSerializable("photos", new ArrayList<>(List.of(photo.getAbsolutePath())));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        idle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        activity.et_content.setText("希望增加按批准文号搜索");
        activity.et_tel.setText("13912345678");
        activity.commit.performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, feedbacks().size());
        Map<String, Object> sent = feedbacks().get(0);
        // The tag "商品问题" is sent as type GOODS.
        assertEquals("GOODS", sent.get("type"));
        assertEquals("希望增加按批准文号搜索", sent.get("context"));
        assertEquals("13912345678", sent.get("mobile"));
        // The images field must hold a URL from the server's file path, so the sent photo is the
        // uploaded one and not the local path.
        assertTrue("the uploaded photo is sent", ((String) sent.get("images")).startsWith(server.origin() + "/wholesale/files/"));
        assertEquals(store.member(MEMBER).id, sent.get("memberId"));
    }

    @Test
    public void feedbackWithoutTextOrTypeOrNetworkIsRefused() {
        OpinionActivity noText = open();
        tapType(noText, "功能建议");
        noText.commit.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("反馈内容不能为空"));
        assertFalse(noText.isFinishing());

        // A second screen built directly, with no tag tapped, reuses the login from open.
        OpinionActivity noType = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        idle();
        noType.et_content.setText("首页加载慢");
        noType.commit.performClick();
        idle();
        // This refusal uses a custom toast view, so its text is read from toast_msg.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertTrue(shown.getText().toString().contains("请选择反馈类型"));
        assertFalse(noType.isFinishing());
        assertTrue(feedbacks().isEmpty());

        tapType(noType, "功能建议");
        // With the server stopped, the submit fails with the retry toast and the screen stays
        // open.
        server.stop();
        noType.commit.performClick();
        idle();
        assertEquals("提交失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(noType.isFinishing());
    }
}
