/*
 * Walks a member through after-sales under Robolectric, starting from a paid order written
 * straight into the store. The entry screen offers a refund or a return with refund, and the
 * preview screen picks lines and quantities. A form then takes the reason, photos and description,
 * and submitting opens the progress screen. open() and started() turn the intent a screen queued
 * into the next activity. laid() forces RecyclerView rows into being so they can be tapped, and
 * reason() and photo() drive the reason sheet and the photo picker's result. Some tests edit the
 * store's maps directly to act as the seller, then rebuild a screen to see it follow.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Apply for a refund, or a return with refund, from an order; the return's logistics. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleApplyTest extends ShopTestBase {

    /** A paid order of the member: 20 感冒灵颗粒 (250.00) and 40 阿莫西林胶囊 (352.00), no freight. */
    private Map<String, Object> order(String status) {
        // Builds the order under a fresh sn and inserts it at the head of the member's orders.
        // deliverStatus follows the status: COMPLETED gives RECEIVED, DELIVERED gives DELIVERED,
        // and anything else gives UNDELIVERED. goodsPrice and flowPrice of 602.0 are the two line
        // totals summed, and goodsNum 60 is their pieces, 20 + 40.
        String sn = store.newId();
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item(sn, "1600000000000001010", "感冒灵颗粒", 20, 12.5, 10, "goods-1.png"));
        items.add(item(sn, "1600000000000001020", "阿莫西林胶囊", 40, 8.8, 20, "goods-2.png"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sn", sn);
        o.put("tradeSn", store.newId());
        o.put("memberId", store.member(MEMBER).id);
        o.put("orderStatus", status);
        o.put("payStatus", "PAID");
        o.put("deliverStatus", status.equals("COMPLETED") ? "RECEIVED" : status.equals("DELIVERED") ? "DELIVERED" : "UNDELIVERED");
        o.put("paymentMethod", "WALLET");
        o.put("consigneeName", "张伟");
        o.put("consigneeMobile", "13800000000");
        o.put("goodsNum", 60);
        o.put("goodsPrice", 602.0);
        o.put("flowPrice", 602.0);
        o.put("createTime", "2024-06-01 09:00:00");
        o.put("paymentTime", "2024-06-01 09:05:00");
        o.put("orderItems", items);
        store.orders(store.member(MEMBER).id).add(0, o);
        return o;
    }

    /**
     * One order line with its own fresh sn. goodsPrice, subTotal and flowPrice are all price ×
     * num, for example 12.5 × 20 = 250.0; pack is stored as given.
     */
    private Map<String, Object> item(String orderSn, String skuId, String name, int num, double price, int pack, String image) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("sn", store.newId());
        i.put("orderSn", orderSn);
        i.put("skuId", skuId);
        i.put("goodsName", name);
        i.put("image", image);
        i.put("pack", pack);
        i.put("num", num);
        i.put("unitPrice", price);
        i.put("goodsPrice", price * num);
        i.put("subTotal", price * num);
        i.put("flowPrice", price * num);
        return i;
    }

    @SuppressWarnings("unchecked")
    private static String itemSn(Map<String, Object> order, int i) {
        return (String) ((List<Map<String, Object>>) order.get("orderItems")).get(i).get("sn");
    }

    /**
     * The member's after-sale applications as the store holds them. Tests read it to see what a
     * submit created, and add to it to stand for earlier applications.
     */
    private List<Map<String, Object>> afterSales() {
        return store.member(MEMBER).list("afterSales");
    }

    /** The activity `from` started last of this type, built as Android would and its requests answered. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Fails with the screen's simple name when no such intent was queued, instead of building
        // an activity from a null intent.
        Intent next = started(from, type);
        assertNotNull(type.getSimpleName() + " started", next);
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Drops intents for other screens while looking and consumes the match. Once the queue is
     * empty it answers null, which the refusal tests use to prove no screen was started.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The after-sale entry of the order, as the order detail opens it. */
    private ApplyAfterBuyActivity entry(String orderSn) {
        // The order sn travels in the orderAfterDeal extra; building the entry directly skips the
        // order detail.
        Intent intent = new Intent(context(), ApplyAfterBuyActivity.class).putExtra("orderAfterDeal", orderSn);
        ApplyAfterBuyActivity activity = Robolectric.buildActivity(ApplyAfterBuyActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The list laid out tall enough for all its rows, their requests answered. */
    private RecyclerView laid(RecyclerView list) {
        // The list is laid out twice, with idle() before each pass. Rows added or rebound after
        // the first pass get views and positions only from the second. The 20000-pixel height
        // keeps every row attached, so findViewHolderForAdapterPosition does not return null for
        // lower rows.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** A row of the item list on the screen that picks the items. */
    private View row(PreViewGoodsMoneyActivity preview, int position) {
        // Positions are adapter positions counted from 0: 0 is the order's first line, 1 its
        // second.
        return laid(preview.dt_customer_medicine_recycle).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the reason sheet, ticks the reason at position and confirms; answers the reason shown. */
    private String reason(View opener, int position) {
        // Only the tapped row's checkbox is ticked, and the sheet must be closed after confirm.
        // The name is read from that same row, so callers can compare it with what the form then
        // shows.
        opener.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        RecyclerView reasons = laid(sheet.findViewById(R.id.back_money_recy));
        View row = reasons.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.reason_checkbox).performClick();
        sheet.findViewById(R.id.confirm_btn).performClick();
        assertFalse(sheet.isShowing());
        return ((TextView) row.findViewById(R.id.reason_name)).getText().toString();
    }

    /**
     * Taps the picker and expects a start-for-result aimed at PhotoSelectorActivity. It then
     * answers with RESULT_OK and a photos extra holding one temp file's path; the file's bytes
     * include its own name. The 上传成功 toast is the sign the form uploaded it.
     */
    private void photo(Activity form, View picker) throws Exception {
        picker.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PhotoSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("broken", ".png");
        Files.write(photo.toPath(), ("photo " + photo.getName()).getBytes());
        Bundle extras = new Bundle();
        extras.putSerializable("photos", new ArrayList<>(List.of(photo.getAbsolutePath())));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        idle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refundAppliedFromTheOrderDetail() throws Exception {
        loggedIn();
        // A COMPLETED order makes the detail offer 申请售后, which opens the entry screen on top of
        // the detail.
        String sn = (String) order("COMPLETED").get("sn");
        Intent intent = new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", sn);
        OrderDetilActivity detail = Robolectric.buildActivity(OrderDetilActivity.class, intent).setup().get();
        idle();
        TextView afterSale = detail.findViewById(R.id.dt_aftermarket);
        assertEquals(View.VISIBLE, afterSale.getVisibility());
        assertEquals("申请售后", afterSale.getText().toString());
        afterSale.performClick();
        assertFalse("the detail stays under the after-sale screens", detail.isFinishing());

        ApplyAfterBuyActivity entry = open(detail, ApplyAfterBuyActivity.class);
        assertEquals("已完成", entry.order_status.getText().toString());
        // dt_back_money leads to the refund-only path, titled 申请退款, whose form is
        // ApplyAfterOnlyBackMoneyActivity.
        entry.dt_back_money.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        assertEquals("申请退款", preview.barName.getText().toString());
        View cold = row(preview, 0);
        assertEquals("感冒灵颗粒", ((TextView) cold.findViewById(R.id.dt_over_time_medicine_name)).getText().toString());
        // decate first lowers the first line's quantity, then check selects the line. The form's
        // expected price follows from the quantity left.
        cold.findViewById(R.id.decate).performClick();
        cold.findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();

        ApplyAfterOnlyBackMoneyActivity form = open(preview, ApplyAfterOnlyBackMoneyActivity.class);
        assertEquals("10 of 20 pieces: half of 250.00", "125.0", form.back_price.getText().toString());
        assertEquals("未按约定时间发货", reason(form.dt_back_good_reason, 1));
        assertEquals("未按约定时间发货", form.return_reason.getText().toString());
        // Uploading twice lets the test check below that only one image URL is sent with the
        // application.
        photo(form, form.pick_p);
        photo(form, form.pick_p);
        form.et_content.setText("重复下单");
        form.submit.performClick();
        idle();

        // The submit starts the progress screen with the new application's sn in ApplySn and
        // finishes the form. The store then holds one RETURN_MONEY application in APPLY with the
        // chosen reason, the typed description, 125.0, and 10 pieces of the first line's SKU.
        Intent progress = started(form, ApplyprogressActivity.class);
        assertNotNull(progress);
        assertTrue(form.isFinishing());
        assertEquals(1, afterSales().size());
        Map<String, Object> applied = afterSales().get(0);
        assertEquals(applied.get("sn"), progress.getStringExtra("ApplySn"));
        assertEquals(sn, applied.get("orderSn"));
        assertEquals("RETURN_MONEY", applied.get("serviceType"));
        assertEquals("APPLY", applied.get("serviceStatus"));
        assertEquals("未按约定时间发货", applied.get("reason"));
        assertEquals("重复下单", applied.get("problemDesc"));
        assertEquals(125.0, applied.get("applyRefundPrice"));
        assertTrue(((String) applied.get("afterSaleImage")).startsWith(server.origin() + "/wholesale/files/"));
        assertFalse("the second photo replaced the first", ((String) applied.get("afterSaleImage")).contains(","));
        Map<String, Object> line = ((List<Map<String, Object>>) applied.get("afterSaleItems")).get(0);
        assertEquals(10, line.get("num"));
        assertEquals("1600000000000001010", line.get("skuId"));

        // Built from the same intent, the progress screen reads the application back: APPLY shows
        // 受理中, and the amount is shown with a ¥ sign.
        ApplyprogressActivity shown = Robolectric.buildActivity(ApplyprogressActivity.class, progress).setup().get();
        idle();
        assertEquals("受理中", shown.progress_status.getText().toString());
        assertEquals("¥125.0", shown.back_money_money.getText().toString());

        // The order now offers the application's progress instead of a new one.
        OrderDetilActivity again = Robolectric.buildActivity(OrderDetilActivity.class, intent).setup().get();
        idle();
        TextView details = again.findViewById(R.id.dt_aftermarket);
        assertEquals("售后详情", details.getText().toString());
        details.performClick();
        // The progress screen opened from the order shows the same reason, so it reaches the same
        // application through the order.
        ApplyprogressActivity byOrder = open(again, ApplyprogressActivity.class);
        assertEquals("未按约定时间发货", byOrder.back_money_reason.getText().toString());
    }

    @Test
    public void returnAppliedThenShippedBackOnceApproved() {
        loggedIn();
        // A DELIVERED order also shows the return-with-refund button dt_back_good_price, which is
        // checked to be visible before it is tapped.
        String sn = (String) order("DELIVERED").get("sn");
        ApplyAfterBuyActivity entry = entry(sn);
        assertEquals("已发货", entry.order_status.getText().toString());
        assertEquals(View.VISIBLE, entry.dt_back_good_price.getVisibility());
        entry.dt_back_good_price.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        assertEquals("申请退货退款", preview.barName.getText().toString());
        // Only the second line is ticked, all 40 pieces at 8.8, so the stored refund is 40 × 8.8 =
        // 352.0 and the service type is RETURN_GOODS.
        row(preview, 1).findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();

        ApplyGoodsMoneyActivity form = open(preview, ApplyGoodsMoneyActivity.class);
        assertEquals("60", form.apply_num.getText().toString());
        // The first reason row is expected to read 商品破损; a return needs a reason before it can be
        // submitted.
        assertEquals("商品破损", reason(form.dt_back_good_reason, 0));
        form.submit.performClick();
        idle();
        Intent progress = started(form, ApplyprogressActivity.class);
        Map<String, Object> applied = afterSales().get(0);
        assertEquals("RETURN_GOODS", applied.get("serviceType"));
        assertEquals(352.0, applied.get("applyRefundPrice"));
        ApplyprogressActivity waiting = Robolectric.buildActivity(ApplyprogressActivity.class, progress).setup().get();
        idle();
        assertEquals("受理中", waiting.progress_status.getText().toString());
        // While the application is only APPLY, the logistics entry input_order stays GONE.
        assertEquals(View.GONE, waiting.findViewById(R.id.input_order).getVisibility());

        // The seller approves the return: the buyer is asked for the parcel's logistics.
        applied.put("serviceStatus", "PASS");
        // Rebuilt after the status became PASS, the screen shows 已通过, the return contact and
        // warehouse address, and the 物流单号 entry.
        ApplyprogressActivity passed = Robolectric.buildActivity(ApplyprogressActivity.class, progress).setup().get();
        idle();
        assertEquals("已通过", passed.progress_status.getText().toString());
        assertEquals("售后部 王经理", passed.dt_customer_name.getText().toString());
        assertEquals("河南省郑州市金水区花园路88号医药物流园3号库", passed.address.getText().toString());
        TextView logistics = passed.findViewById(R.id.input_order);
        assertEquals(View.VISIBLE, logistics.getVisibility());
        assertEquals("物流单号", logistics.getText().toString());
        logistics.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Confirming the logistics sheet with its fields empty is refused with 请填写必填项. After
        // company, number and date are filled, confirm writes them to the application as
        // mlogisticsName, mlogisticsNo and mDeliverTime. It moves the status to BUYER_RETURN and
        // shows the transport block.
        sheet.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请填写必填项", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.company)).setText("顺丰速运");
        ((EditText) sheet.findViewById(R.id.dt_transport_num)).setText("SF1234567890");
        ((EditText) sheet.findViewById(R.id.back_time)).setText("2024-06-05");
        sheet.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, passed.findViewById(R.id.taansport_ll).getVisibility());
        assertEquals("BUYER_RETURN", applied.get("serviceStatus"));
        assertEquals("顺丰速运", applied.get("mlogisticsName"));
        assertEquals("SF1234567890", applied.get("mlogisticsNo"));
        assertEquals("2024-06-05", applied.get("mDeliverTime"));
    }

    /** A delivered order's second item picked for a return: the screen that opened the form. */
    private PreViewGoodsMoneyActivity returnPicked() {
        // This is the shared start for the return tests. The second line is ticked and submitted,
        // and the form's intent is left queued on the returned preview for open() or started() to
        // take.
        loggedIn();
        ApplyAfterBuyActivity entry = entry((String) order("DELIVERED").get("sn"));
        entry.dt_back_good_price.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        row(preview, 1).findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();
        return preview;
    }

    @Test
    public void returnSubmittedAgainSendsItsLastPhotoWhole() throws Exception {
        // The first submit has no reason and stores nothing. After a reason is picked, the second
        // submit goes through, and afterSaleImage must be one URL under the server's
        // /wholesale/files/ path with no comma.
        ApplyGoodsMoneyActivity form = open(returnPicked(), ApplyGoodsMoneyActivity.class);
        photo(form, form.pick_p);
        photo(form, form.pick_p);
        form.submit.performClick();
        idle();
        assertTrue("refused without a reason", afterSales().isEmpty());
        reason(form.dt_back_good_reason, 0);
        form.submit.performClick();
        idle();
        String image = (String) afterSales().get(0).get("afterSaleImage");
        assertTrue(image, image.startsWith(server.origin() + "/wholesale/files/") && !image.contains(","));
    }

    @Test
    public void returnFormSaysWhenItsOrderCannotLoad() {
        // The form's intent is taken before the server stops, so the form's order request fails
        // once it is built. The 获取订单详情失败 toast must then be shown.
        Intent form = started(returnPicked(), ApplyGoodsMoneyActivity.class);
        server.stop();
        Robolectric.buildActivity(ApplyGoodsMoneyActivity.class, form).setup();
        idle();
        assertTrue(ShadowToast.showedToast("获取订单详情失败"));
    }

    @Test
    public void applicationWithoutItemsOrReasonIsRefused() {
        loggedIn();
        ApplyAfterBuyActivity entry = entry((String) order("COMPLETED").get("sn"));
        entry.dt_back_money.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        // row() here only lays the list out and nothing is ticked. Submit therefore shows 请选择要售后商品
        // and queues no screen.
        row(preview, 0);
        preview.submit.performClick();
        assertEquals("请选择要售后商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        // With the first line ticked at its full 20 pieces, the form expects 20 × 12.5 = 250.0. A
        // submit without a reason still keeps the form open, starts no progress screen and stores
        // nothing.
        row(preview, 0).findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();
        ApplyAfterOnlyBackMoneyActivity form = open(preview, ApplyAfterOnlyBackMoneyActivity.class);
        assertEquals("250.0", form.back_price.getText().toString());
        form.submit.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请选择售后原因"));
        assertFalse(form.isFinishing());
        assertNull(started(form, ApplyprogressActivity.class));
        assertTrue(afterSales().isEmpty());
    }

    @Test
    public void reasonSheetConfirmedWithoutATickPicksNoReason() {
        loggedIn();
        ApplyAfterBuyActivity entry = entry((String) order("COMPLETED").get("sn"));
        entry.dt_back_money.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        row(preview, 0).findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();
        ApplyAfterOnlyBackMoneyActivity form = open(preview, ApplyAfterOnlyBackMoneyActivity.class);
        form.dt_back_good_reason.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is laid out, but no checkbox is tapped before confirm. It closes with an empty
        // reason, and submit is refused as in the reason-less case.
        laid(sheet.findViewById(R.id.back_money_recy));
        sheet.findViewById(R.id.confirm_btn).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("", form.return_reason.getText().toString());
        form.submit.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请选择售后原因"));
        assertTrue(afterSales().isEmpty());
    }

    @Test
    public void refundAboveWhatIsRefundableIsRefused() {
        loggedIn();
        Map<String, Object> order = order("COMPLETED");
        // An earlier application holds all 20 pieces of the first item.
        Map<String, Object> line = new LinkedHashMap<>(Map.of("orderItemSn", itemSn(order, 0), "num", 20));
        Map<String, Object> earlier = new LinkedHashMap<>(Map.of("sn", store.newId(), "orderSn", order.get("sn"),
                "serviceType", "RETURN_MONEY", "serviceStatus", "APPLY", "afterSaleItems", List.of(line)));
        afterSales().add(earlier);

        ApplyAfterBuyActivity entry = entry((String) order.get("sn"));
        entry.dt_back_money.performClick();
        PreViewGoodsMoneyActivity preview = open(entry, PreViewGoodsMoneyActivity.class);
        row(preview, 0).findViewById(R.id.check).performClick();
        idle();
        preview.submit.performClick();
        ApplyAfterOnlyBackMoneyActivity form = open(preview, ApplyAfterOnlyBackMoneyActivity.class);
        // Asking for that line again exceeds what is left. The form toasts 超出可退数量 on load and
        // shows no price, and a submit with a reason is refused the same way. The only application
        // stored stays the earlier one.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("超出可退数量"));
        assertEquals("", form.back_price.getText().toString());
        reason(form.dt_back_good_reason, 0);
        form.submit.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("超出可退数量"));
        assertNull(started(form, ApplyprogressActivity.class));
        assertEquals(1, afterSales().size());

        // Refused by the seller, the earlier application gives its pieces back.
        earlier.put("serviceStatus", "REFUSE");
        // Tapping submit again on the unchanged preview opens a new form, and this time it is
        // priced at the full 250.0.
        preview.submit.performClick();
        ApplyAfterOnlyBackMoneyActivity again = open(preview, ApplyAfterOnlyBackMoneyActivity.class);
        assertEquals("250.0", again.back_price.getText().toString());
    }
}
