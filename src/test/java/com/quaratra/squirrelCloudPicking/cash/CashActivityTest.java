/*
 * Exercises the cashier screen against the test server. order() logs in, puts 20 METFORMIN in
 * MEMBER's cart and posts a create-trade request, then returns the new order's sn. cashier() opens
 * CashActivity on that sn, and pay() ticks a payment box and taps pay. Tests then check the
 * screen, the dialogs found through ShadowDialog, the activities started, and the order, wallet
 * and wallet log kept in store. started() consumes the queue of started intents as it searches, so
 * each expected start can be found only once.
 */
package com.quaratra.squirrelCloudPicking.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pay an order at the cashier: wallet, bank transfer, Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest extends ShopTestBase {
    /** 盐酸二甲双胍片 9.9: 20 of them and 10 freight make an order of 208.0. */
    private static final String METFORMIN = "1600000000000001100";

    private Store.Member member() {
        return store.member(MEMBER);
    }

    /** An unpaid order of 20 METFORMIN created the way the order confirmation creates it; its sn. */
    private String order() throws Exception {
        // Login comes first because the request below carries the cached accessToken; the cart
        // line is written straight into the store.
        loggedIn();
        Map<String, Object> line = new HashMap<>();
        line.put("skuId", METFORMIN);
        line.put("num", 20);
        line.put("checked", true);
        store.cart(member().id).add(line);
        // Posting to the server makes it build the order from the cart. The form body sends
        // couponId and popularizeMobile empty.
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/wholesale/buyer/purchaser/trade/carts/create/trade").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("accessToken", CacheUtils.getString(context(), "accessToken"));
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("couponId=&popularizeMobile=".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // The reply is JSON whose data.sn holds the order number; a missing field throws and
            // fails the test.
            JsonObject body = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return body.getAsJsonObject("data").get("sn").getAsString();
        }
    }

    private Map<String, Object> stored(String sn) {
        // Scans the member's stored orders for a matching sn, and returns null when none matches.
        for (Map<String, Object> o : member().list("orders")) if (sn.equals(o.get("sn"))) return o;
        return null;
    }

    private CashActivity cashier(String sn) {
        Intent intent = new Intent(context(), CashActivity.class).putExtra("ordersn", sn);
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, intent).setup().get();
        idle();
        return cash;
    }

    private void pay(CashActivity cash, int box) {
        ((CheckBox) cash.findViewById(box)).setChecked(true);
        cash.findViewById(R.id.pay).performClick();
        idle();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first, so the latest dialog of the type that is still showing wins;
        // returns null when none of that type is on screen.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        return null;
    }

    /** The pay-password sheet: the latest plain dialog holding R.id.pass. */
    private static Dialog passwordSheet() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.pass) != null) return dialogs.get(i);
        }
        return null;
    }

    private void walletPay(CashActivity cash, String password) {
        // Ticks the wallet box and taps the screen's pay button, then types the password into the
        // sheet and taps the sheet's own pay button.
        pay(cash, R.id.crash_pay_yue);
        Dialog sheet = passwordSheet();
        assertNotNull(sheet);
        ((EditText) sheet.findViewById(R.id.pass)).setText(password);
        sheet.findViewById(R.id.pay).performClick();
        idle();
    }

    private static Intent started(Activity activity, Class<?> type) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so intents started before the
        // matching one are dropped, and later calls see only what remains.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void memberPaysFromTheWalletWithThePayPassword() throws Exception {
        String sn = order();
        member().payPassword = "246810";
        CashActivity cash = cashier(sn);
        // 198.0 is 20 × 9.9 for the goods, plus 10.0 freight, making 208.0. The wallet starts at
        // 5000.0.
        assertEquals("208.0", text(cash, R.id.cash_count_all_price));
        assertEquals("198.0", text(cash, R.id.cash_product_price));
        assertEquals("10.0", text(cash, R.id.cash_transport_price));
        assertEquals("账户余额剩余￥5000.0", text(cash, R.id.crash_yue_price));

        // The list is taken before paying and read after, so it must keep recording the requests
        // sent later.
        List<String> urls = sentUrls();
        walletPay(cash, "246810");
        assertTrue(urls.toString().contains("/cashier/pay/WALLET/APP"));
        assertFalse("the pay password stays out of the URL", urls.toString().contains("246810"));
        Intent success = started(cash, PaySuccessActivity.class);
        assertNotNull(success);
        assertEquals(sn, success.getStringExtra("successSn"));
        // 5000.0 − 208.0 = 4792.0, shown on screen after paying and equal to the stored wallet
        // below.
        assertEquals("账户余额剩余￥4792.0", text(cash, R.id.crash_yue_price));
        Map<String, Object> order = stored(sn);
        assertEquals("PAID", order.get("orderStatus"));
        assertEquals("PAID", order.get("payStatus"));
        assertEquals("WALLET", order.get("paymentMethod"));
        assertEquals(0, new BigDecimal("4792.0").compareTo(member().wallet));
        // The newest wallet log entry is first, and the payment is logged as −208.0.
        Map<String, Object> log = member().list("walletLog").get(0);
        assertEquals("WALLET_PAY", log.get("serviceType"));
        assertEquals(-208.0, ((Number) log.get("money")).doubleValue(), 0.001);

        // PaySuccessActivity is built from the captured intent to check that it opens and offers
        // the order view.
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("查看订单", text(done, R.id.look_order));
    }

    @Test
    public void walletRefusesWithoutPasswordWithAWrongOneAndWhenShort() throws Exception {
        String sn = order();
        CashActivity cash = cashier(sn);
        // With no pay password set, pay opens a dialog offering to set one, and confirming it
        // starts SettingActivity with fragid 3.
        pay(cash, R.id.crash_pay_yue);
        SetingPasswordDialog noPassword = shown(SetingPasswordDialog.class);
        assertEquals("您还未设置支付密码，现在去设置?", ((TextView) noPassword.findViewById(R.id.tv_dialog_message)).getText().toString());
        noPassword.findViewById(R.id.confirm_btn).performClick();
        Intent setting = started(cash, SettingActivity.class);
        assertEquals(3, setting.getIntExtra("fragid", 0));

        member().payPassword = "246810";
        // A wrong password is refused with a generic error toast.
        walletPay(cash, "135790");
        assertTrue(ShadowToast.showedToast("支付业务异常，请稍后重试"));

        // 100.00 is below the 208.0 order, so the right password is still refused for lack of
        // funds.
        member().wallet = new BigDecimal("100.00");
        walletPay(cash, "246810");
        assertTrue(ShadowToast.showedToast("余额不足以支付订单,请充值！"));

        // Nothing was paid: no success screen, the order stays UNPAID, and the wallet keeps
        // 100.00. The newest log entry is still the seeded WALLET_RECHARGE, so no WALLET_PAY was
        // added.
        assertNull(started(cash, PaySuccessActivity.class));
        assertEquals("UNPAID", stored(sn).get("payStatus"));
        assertEquals(0, new BigDecimal("100.00").compareTo(member().wallet));
        assertEquals("WALLET_RECHARGE", member().list("walletLog").get(0).get("serviceType"));
    }

    @Test
    public void bankTransferShowsTheAccountAndTellsThePlatform() throws Exception {
        String sn = order();
        CashActivity cash = cashier(sn);
        pay(cash, R.id.crash_pay_transport);
        // Bank transfer shows a bottom sheet with the payee company, bank and account. Copying
        // puts all three on the clipboard, one per line.
        BottomSheetDialog sheet = shown(BottomSheetDialog.class);
        assertEquals("郑州众和医药有限公司", ((TextView) sheet.findViewById(R.id.trade_company)).getText().toString());
        assertEquals("郑州花园路支行", ((TextView) sheet.findViewById(R.id.trade_bank_name)).getText().toString());
        assertEquals("1702020009100088888", ((TextView) sheet.findViewById(R.id.trade_account)).getText().toString());
        sheet.findViewById(R.id.copy_).performClick();
        ClipboardManager clipboard = (ClipboardManager) cash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("郑州众和医药有限公司\n郑州花园路支行\n1702020009100088888",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // aleary_pay reports the transfer to the server. The order records BANK_TRANSFER but stays
        // UNPAID, and confirming the notice opens the order detail with waitpaysn set to the sn.
        sheet.findViewById(R.id.aleary_pay).performClick();
        idle();
        SetingPasswordDialog notice = shown(SetingPasswordDialog.class);
        assertTrue(((TextView) notice.findViewById(R.id.tv_dialog_message)).getText().toString().startsWith("已提醒平台确认转账请求"));
        notice.findViewById(R.id.confirm_btn).performClick();
        assertEquals(sn, started(cash, OrderDetilActivity.class).getStringExtra("waitpaysn"));
        assertEquals("BANK_TRANSFER", stored(sn).get("paymentMethod"));
        assertEquals("UNPAID", stored(sn).get("payStatus"));
    }

    @Test
    public void alipayAndWechatSdksDoNotPayHere() throws Exception {
        String sn = order();
        CashActivity cash = cashier(sn);
        pay(cash, R.id.crash_pay_alipay);
        // PayTask answers on its own thread; its result comes back through the main looper.
        ConfirmDialog failed = null;
        // Polls up to 300 times at 20 ms each, about 6 seconds, draining the main looper each
        // time, and stops as soon as the result dialog shows.
        for (int i = 0; i < 300 && failed == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            failed = shown(ConfirmDialog.class);
        }
        assertNotNull("the Alipay result dialog", failed);
        failed.findViewById(R.id.confirm_btn).performClick();

        // WeChat is tried as well. Neither path pays: the order keeps no payment method and the
        // wallet stays at 5000.
        pay(cash, R.id.crash_pay_weichat);
        assertNull(started(cash, PaySuccessActivity.class));
        Map<String, Object> order = stored(sn);
        assertEquals("UNPAID", order.get("payStatus"));
        assertNull(order.get("paymentMethod"));
        assertEquals(0, new BigDecimal("5000").compareTo(member().wallet));
    }

    @Test
    public void walletWaitsForAnOrderThatDidNotLoad() throws Exception {
        String sn = order();
        member().payPassword = "246810";
        // Marking the stored order deleted makes the cashier's order load fail, so it toasts and
        // holds no order.
        stored(sn).put("deleteFlag", true);
        CashActivity cash = cashier(sn);
        assertTrue(ShadowToast.showedToast("订单信息加载失败"));

        // Wallet pay then refuses with a toast before it opens the password sheet.
        pay(cash, R.id.crash_pay_yue);
        assertNull(passwordSheet());
        assertTrue(ShadowToast.showedToast("订单信息未加载，请稍后重试"));
    }

    @Test
    public void transferSheetSurvivesAnOrderThatDidNotLoad() throws Exception {
        String sn = order();
        // With the server stopped, the order never loads. The transfer sheet still opens, but
        // aleary_pay shows no notice and the order stays unpaid.
        server.stop();
        CashActivity cash = cashier(sn);
        pay(cash, R.id.crash_pay_transport);
        shown(BottomSheetDialog.class).findViewById(R.id.aleary_pay).performClick();
        idle();
        assertNull(shown(SetingPasswordDialog.class));
        assertEquals("UNPAID", stored(sn).get("payStatus"));
    }
}
