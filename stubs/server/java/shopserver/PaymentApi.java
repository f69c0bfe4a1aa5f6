// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The wallet (balance, whether a pay password is set), the payment methods, and the cashier that
 * pays an order (orderType ORDER, sn of member.list("orders")) or a wallet recharge (orderType
 * RECHARGE, sn of member.list("recharges"): {sn, price, payStatus: UNPAID|PAID, createTime}).
 * <p>
 * WALLET pays here: it checks the pay password and the balance, takes the money, marks the order
 * PAID and logs {id, serviceType: WALLET_PAY, money (negative), detail, createTime} first in
 * member.list("walletLog"). ALIPAY and WECHAT answer what their SDKs need to start a payment (an
 * order string, a prepay request); nothing is paid until their notification, which never comes
 * here. BANK_TRANSFER records that the member announced a transfer to the account of the payment
 * methods; the platform confirms it later.
 */
final class PaymentApi extends Api {
    PaymentApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/wallet/wallet", req -> map("memberWallet", req.me().wallet.doubleValue()));
        r.get(B + "/wallet/wallet/check", req -> hasPayPassword(req.me()));
        r.get(B + "/payment/method", req -> store.list("paymentMethods"));
        r.get(B + "/payment/method/method/{method}", this::method);
        // The app sends the cashier's fields as a GET query (the cashier, two order lists, the
        // recharge) and as a PUT form (the order list's AllAdapter); both are served.
        r.get(B + "/payment/cashier/pay/{method}/{clientType}", this::pay);
        r.put(B + "/payment/cashier/pay/{method}/{clientType}", this::pay);
    }

    private static boolean hasPayPassword(Store.Member m) {
        return m.payPassword != null && !m.payPassword.isEmpty();
    }

    private Object method(Req req) {
        Map<String, Object> method = store.find("paymentMethods", "method", req.var("method"));
        if (method == null) throw fail(404, 404, "支付方式不存在");
        return method;
    }

    /** Params orderType (ORDER|RECHARGE), sn, clientType, password (WALLET only). */
    private Object pay(Req req) {
        Store.Member m = req.me();
        String method = req.var("method");
        if (store.find("paymentMethods", "method", method) == null) throw bad("不支持的支付方式");
        String orderType = req.need("orderType");
        String sn = req.need("sn");
        Map<String, Object> payable;
        BigDecimal price;
        String subject;
        if (orderType.equals("ORDER")) {
            payable = TradeApi.order(m, sn);
            if (!"UNPAID".equals(payable.get("payStatus")) || !"UNPAID".equals(payable.get("orderStatus"))) {
                throw bad("订单状态错误，无法支付");
            }
            price = CartApi.money(payable.get("flowPrice"));
            subject = "订单" + sn;
        } else if (orderType.equals("RECHARGE")) {
            payable = null;
            for (Map<String, Object> r : m.list("recharges")) if (sn.equals(str(r.get("sn")))) payable = r;
            if (payable == null) throw fail(404, 404, "充值单不存在");
            if (!"UNPAID".equals(payable.get("payStatus"))) throw bad("充值单已支付");
            if (method.equals("WALLET") || method.equals("BANK_TRANSFER")) throw bad("充值不支持该支付方式");
            price = CartApi.money(payable.get("price"));
            subject = "余额充值";
        } else {
            throw bad("不支持的订单类型");
        }
        switch (method) {
            case "WALLET":
                return wallet(m, payable, price, req.param("password"));
            case "ALIPAY":
                return alipay(sn, price, subject);
            case "WECHAT":
                return wechat(sn, price);
            default:
                payable.put("paymentMethod", "BANK_TRANSFER");
                payable.put("transferTime", time(System.currentTimeMillis()));
                payable.put("updateTime", payable.get("transferTime"));
                return null;
        }
    }

    /**
     * The app opens a "set your pay password" dialog before it sends this when none is set. A wrong
     * password is 32005 and a balance short of the price 34001 (HTTP 400; the app looks for those
     * codes and for "余额不足以支付订单" in the error). Success is code 32001 "支付成功".
     */
    private Object wallet(Store.Member m, Map<String, Object> order, BigDecimal price, String password) {
        if (!hasPayPassword(m)) throw bad("请先设置支付密码");
        if (password == null || !password.equals(m.payPassword)) throw fail(400, 32005, "支付密码错误");
        if (m.wallet.compareTo(price) < 0) throw fail(400, 34001, "余额不足以支付订单");
        m.wallet = m.wallet.subtract(price);
        String now = time(System.currentTimeMillis());
        order.put("orderStatus", "PAID");
        order.put("payStatus", "PAID");
        order.put("paymentMethod", "WALLET");
        order.put("paymentTime", now);
        order.put("payOrderNo", store.newId());
        order.put("updateTime", now);
        m.list("walletLog").add(0, map("id", store.newId(), "serviceType", "WALLET_PAY", "money", CartApi.amount(price.negate()),
                "detail", "订单支付" + order.get("sn"), "createTime", now));
        Map<String, Object> body = map("success", true, "msg", "支付成功", "code", 32001, "timestamp", System.currentTimeMillis(),
                "data", map("sn", order.get("sn"), "paymentMethod", "WALLET", "price", CartApi.amount(price),
                        "memberWallet", m.wallet.doubleValue()));
        return Reply.json(200, GSON.toJson(body));
    }

    /** The order string an Alipay app payment starts from: sorted fields, then sign. */
    private Object alipay(String sn, BigDecimal price, String subject) {
        Map<String, Object> config = store.find("paymentMethods", "method", "ALIPAY");
        String biz = GSON.toJson(map("out_trade_no", sn, "total_amount", CartApi.amount(price), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m"));
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", str(config.get("appId")));
        fields.put("biz_content", biz);
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", time(System.currentTimeMillis()));
        fields.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(f.getKey()).append('=').append(f.getValue());
            encoded.append(f.getKey()).append('=').append(URLEncoder.encode(f.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        String sign = Base64.getEncoder().encodeToString(sha256(content.toString()));
        return encoded + "sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8);
    }

    /** A WeChat app payment request: {appid, partnerid, prepayid, package, noncestr, timestamp, sign}. */
    private Object wechat(String sn, BigDecimal price) {
        Map<String, Object> config = store.find("paymentMethods", "method", "WECHAT");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", str(config.get("appId")));
        req.put("partnerid", str(config.get("partnerId")));
        req.put("prepayid", "wx" + HexFormat.of().formatHex(sha256(sn + "/" + CartApi.amount(price) + "/" + store.newId()), 0, 14));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", HexFormat.of().formatHex(sha256(store.newId()), 0, 16));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> f : req.entrySet()) content.append(f.getKey()).append('=').append(f.getValue()).append('&');
        Map<String, Object> out = new LinkedHashMap<>(req);
        out.put("sign", HexFormat.of().withUpperCase().formatHex(sha256(content.toString()), 0, 16));
        return out;
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
