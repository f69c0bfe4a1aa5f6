/*
 * Checks an order's detail screen against orders built with the base class's helpers. Each detail
 * is reached as a member would reach it: a tab of the order list, then 查看订单详情 on the tab's first
 * row. Tests read the shown totals and item rows, fold and unfold the items, confirm receipt,
 * survive recreation, buy again and cancel. Each action is checked against the order the store
 * holds afterwards.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.OrderTestBase;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.user.activity.AllOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** An order's detail, its items folded to two until "全部展开"; cancelling from the detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetilActivityTest extends OrderTestBase {
    /** "查看订单详情" on the first row of the tab of this order icon: the detail. */
    private OrderDetilActivity open(int icon) {
        // The list tab is chosen by the icon id passed in. The detail is built from the intent
        // that the first row's ll_more tap queued.
        AllOrderActivity orders = orders(icon);
        row(list(orders), 0).findViewById(R.id.ll_more).performClick();
        Intent intent = started(orders, OrderDetilActivity.class);
        OrderDetilActivity detail = Robolectric.buildActivity(OrderDetilActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static String text(Activity activity, int id) {
        // Looks the id up from the window's decor view, so the base helper can read any view of
        // the activity.
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Each row becomes its name, a space and its count text, for example 感冒灵颗粒 ×2. The list is
     * laid out first, so folded and unfolded states give their real row count.
     */
    private static List<String> goods(OrderDetilActivity detail) {
        RecyclerView list = laidOut(detail.findViewById(R.id.dt_customer_medicine_recycle));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            out.add(text(row(list, i), R.id.dt_over_time_medicine_name) + " " + text(row(list, i), R.id.dt_customer_num));
        }
        return out;
    }

    @Test
    public void shippedOrderShowsItsDetailAndUnfoldsAllItsGoods() throws Exception {
        loggedIn();
        String sn = shipped(paid(order(null, COLD, 2, AMOXICILLIN, 10, METFORMIN, 20)), parcel("顺丰速运", "SF1400000001"));
        OrderDetilActivity detail = open(R.id.tv_all_order);
        assertEquals(sn, text(detail, R.id.dt_order_transport_code));
        assertEquals("张伟", text(detail, R.id.dt_customer_name));
        assertEquals("13800000000", text(detail, R.id.dt_customer_phone));
        assertEquals("河南省郑州市金水区花园路100号康宁大药房", text(detail, R.id.address));
        // 2 COLD at the seckill's 9.9, 10 AMOXICILLIN at 8.8, 20 METFORMIN at 9.9, and 10 freight.
        assertEquals("¥305.8", text(detail, R.id.dt_medicine_price));
        // The three lines come to 19.8 + 88 + 198 = 305.8; with 10 freight the payable total is
        // 315.8.
        assertEquals("+¥10.0", text(detail, R.id.dt_transport_price));
        assertEquals("¥315.8", text(detail, R.id.dt_medicine_count_all_price));
        assertEquals("余额", text(detail, R.id.dt_order_pay_type));
        assertEquals(stored(sn).get("paymentTime"), text(detail, R.id.dt_order_pay_time));
        assertEquals("商家已发货", text(detail, R.id.blooean_transport));
        assertEquals("顺丰速运", text(detail, R.id.dt_order_transport_type));

        // Folded, only the first two of the three lines show. A tap on the row holding the label
        // shows all three and switches the label to 收起, and a second tap folds them back to two.
        assertEquals(List.of("感冒灵颗粒 ×2", "阿莫西林胶囊 ×10"), goods(detail));
        View label = detail.findViewById(R.id.dt_txt_open);
        View toggle = detail.findViewById(R.id.dt_rl_openall);
        assertSame("the label is part of what is tapped", toggle, label.getParent());
        toggle.performClick();
        assertEquals("收起", text(detail, R.id.dt_txt_open));
        assertEquals(List.of("感冒灵颗粒 ×2", "阿莫西林胶囊 ×10", "盐酸二甲双胍片 ×20"), goods(detail));
        toggle.performClick();
        assertEquals("全部展开", text(detail, R.id.dt_txt_open));
        assertEquals(2, goods(detail).size());
    }

    @Test
    public void shippedOrderConfirmsReceiptFromItsDetail() throws Exception {
        loggedIn();
        String sn = shipped(paid(order(null, METFORMIN, 20)), parcel("顺丰速运", "SF1400000001"));
        // A shipped order sits under the wait-receive tab. Confirming in ConfirmTransportDialog
        // stores COMPLETED and hides the confirm button.
        OrderDetilActivity detail = open(R.id.tv_wait_recive);
        View confirm = detail.findViewById(R.id.dt_confirm_transform);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        shown(ConfirmTransportDialog.class).findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("COMPLETED", stored(sn).get("orderStatus"));
        assertEquals(View.GONE, confirm.getVisibility());
    }

    @Test
    public void rotatedDetailStaysAndBuyAgainEndsInTheCart() throws Exception {
        loggedIn();
        String sn = completed(shipped(paid(order(null, METFORMIN, 20))));
        Intent intent = new Intent(context(), OrderDetilActivity.class).putExtra("waitpaysn", sn);
        ActivityController<OrderDetilActivity> detail = Robolectric.buildActivity(OrderDetilActivity.class, intent).setup();
        idle();
        // recreate() stands for a rotation. The application-wide queue must stay empty afterwards,
        // so recreation starts no order list.
        detail.recreate();
        idle();
        assertNull("a rotation opens no order list", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Buy again must start the main screen. Tearing the detail down afterwards must queue no
        // further start that would cover the cart.
        detail.get().findViewById(R.id.dt_again_buy).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        detail.pause().stop().destroy();
        assertNull("the cart stays on top", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetailUnlessPaidMeanwhile() throws Exception {
        loggedIn();
        String paidMeanwhile = order(null, AMOXICILLIN, 10);
        OrderDetilActivity detail = open(R.id.tv_wait_pay);
        // The order is paid after its detail loaded it as unpaid. The cancel tap is therefore
        // refused with 权限不足, and the stored status stays PAID.
        paid(paidMeanwhile);
        detail.findViewById(R.id.dt_aftermarket).performClick();
        idle();
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
        assertEquals("PAID", stored(paidMeanwhile).get("orderStatus"));

        // A second unpaid order is opened from the wait-pay tab. Cancelling it stores CANCELLED,
        // shows the cancel time taken from updateTime and hides the button.
        String sn = order(null, METFORMIN, 20);
        detail = open(R.id.tv_wait_pay);
        assertEquals("取消订单", text(detail, R.id.dt_aftermarket));
        detail.findViewById(R.id.dt_aftermarket).performClick();
        idle();
        assertEquals("CANCELLED", stored(sn).get("orderStatus"));
        assertEquals("已取消", text(detail, R.id.blooean_transport));
        assertEquals("取消时间：" + stored(sn).get("updateTime"), text(detail, R.id.please_wait_txt));
        assertEquals(View.GONE, detail.findViewById(R.id.dt_aftermarket).getVisibility());
    }
}
