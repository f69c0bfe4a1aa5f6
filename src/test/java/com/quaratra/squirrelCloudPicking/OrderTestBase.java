package com.quaratra.squirrelCloudPicking;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.Store;

/**
 * Orders of the logged-in member brought to a state the way the app and the seller bring them:
 * created by checkout, paid at the cashier, cancelled, received, through the server's own paths;
 * shipped by writing what the seller's shipping records into the order.
 */
public abstract class OrderTestBase extends ShopTestBase {
    protected static final String COLD = "1600000000000001010";
    protected static final String AMOXICILLIN = "1600000000000001020";
    protected static final String METFORMIN = "1600000000000001100";
    protected static final String PAY_PASSWORD = "246810";

    private MainActivity main;

    /** The app started, the user tab open, this order icon tapped: the order screen it opens. */
    protected AllOrderActivity orders(int icon) {
        if (main == null) main = userTab();
        return open(main, icon, AllOrderActivity.class);
    }

    /** The order list of the tab shown, laid out tall enough to hold every row. */
    protected static RecyclerView list(AllOrderActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        return laidOut(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.tab_all_order));
    }

    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The activity of this type started from activity last, or null. */
    protected static Intent started(Activity activity, Class<?> type) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The latest dialog showing that holds a view of this id, or null. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        }
        return null;
    }

    /** The latest dialog of this type showing, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        return null;
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    /** The row's "支付订单" tapped, a payment ticked and "支付" tapped: the pay sheet. */
    protected Dialog pay(View row, int box) {
        tap(row.findViewById(R.id.confirm_recive));
        Dialog sheet = dialogWith(R.id.crash_pay_yue);
        assertNotNull(sheet);
        ((CheckBox) sheet.findViewById(box)).setChecked(true);
        tap(sheet.findViewById(R.id.pay));
        return sheet;
    }

    /** The wallet ticked, then this password typed into the password sheet. */
    protected void walletPay(View row, String password) {
        pay(row, R.id.crash_pay_yue);
        Dialog sheet = dialogWith(R.id.pass);
        assertNotNull(sheet);
        ((EditText) sheet.findViewById(R.id.pass)).setText(password);
        tap(sheet.findViewById(R.id.pay));
    }

    protected Store.Member member() {
        return store.member(MEMBER);
    }

    /** An unpaid order of these lines (skuId, num, skuId, num, ...) and the coupon (null for none); its sn. */
    protected String order(String couponId, Object... lines) throws IOException {
        for (int i = 0; i < lines.length; i += 2) {
            Map<String, Object> line = new HashMap<>();
            line.put("skuId", lines[i]);
            line.put("num", lines[i + 1]);
            line.put("checked", true);
            member().list("cart").add(line);
        }
        JsonObject body = call("POST", "/trade/carts/create/trade", "couponId=" + (couponId == null ? "" : couponId) + "&popularizeMobile=");
        return body.getAsJsonObject("data").get("sn").getAsString();
    }

    /** Pays the order from the wallet at the cashier. */
    protected String paid(String sn) throws IOException {
        member().payPassword = PAY_PASSWORD;
        call("PUT", "/payment/cashier/pay/WALLET/APP", "orderType=ORDER&clientType=APP&sn=" + sn + "&password=" + PAY_PASSWORD);
        return sn;
    }

    /** The seller ships the paid order in parcels of {shipper, logisticCode, traces: [{acceptTime, acceptStation}]}. */
    @SafeVarargs
    protected final String shipped(String sn, Map<String, Object>... parcels) {
        Map<String, Object> o = stored(sn);
        o.put("orderStatus", "DELIVERED");
        o.put("deliverStatus", "DELIVERED");
        o.put("logisticsName", parcels.length == 0 ? null : parcels[0].get("shipper"));
        o.put("deliveryTime", "2024-03-02 09:30:00");
        o.put("parcels", new ArrayList<>(List.of(parcels)));
        return sn;
    }

    protected String cancelled(String sn) throws IOException {
        call("POST", "/order/order/" + sn + "/cancel", "reason=");
        return sn;
    }

    protected String completed(String sn) throws IOException {
        call("POST", "/order/order/" + sn + "/receiving", "");
        return sn;
    }

    /** A parcel: shipper, logistic code, then trace steps as acceptTime, acceptStation, ... */
    protected static Map<String, Object> parcel(String shipper, String code, String... steps) {
        List<Map<String, Object>> traces = new ArrayList<>();
        for (int i = 0; i < steps.length; i += 2) {
            Map<String, Object> t = new HashMap<>();
            t.put("acceptTime", steps[i]);
            t.put("acceptStation", steps[i + 1]);
            traces.add(t);
        }
        Map<String, Object> p = new HashMap<>();
        p.put("shipper", shipper);
        p.put("logisticCode", code);
        p.put("traces", traces);
        return p;
    }

    /** The member's order record of this sn. */
    protected Map<String, Object> stored(String sn) {
        for (Map<String, Object> o : member().list("orders")) if (sn.equals(o.get("sn"))) return o;
        throw new AssertionError("no order " + sn);
    }

    /** A request of the member to path under /wholesale/buyer/purchaser; its body. */
    private JsonObject call(String method, String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/wholesale/buyer/purchaser" + path).openConnection();
        http.setRequestMethod(method);
        http.setDoOutput(true);
        http.setRequestProperty("accessToken", CacheUtils.getString(context(), "accessToken"));
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) throw new AssertionError(method + " " + path + " answered " + http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}
