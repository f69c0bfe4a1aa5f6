// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Map;

/**
 * Until the cart and cashier area is in: the minimum of its paths the user centre needs. The
 * wallet's balance, claiming a coupon ({id, couponId, memberCouponStatus: NEW, createTime} first in
 * member.list("coupons")), and the cashier's app payment of a recharge (orderType RECHARGE, sn of
 * member.list("recharges")) by ALIPAY (an order string) or WECHAT (a prepay request). Nothing is
 * paid until the payment's notification, which never comes here.
 */
final class PendingCartPaths extends Api {
    PendingCartPaths(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/wallet/wallet", req -> map("memberWallet", req.me().wallet.doubleValue()));
        r.get(B + "/promotion/coupon/receive/{couponId}", this::receive);
        r.get(B + "/payment/cashier/pay/{method}/{clientType}", this::pay);
    }

    /** Refused (HTTP 400) out of its time, when all are given out, or when the member holds couponLimitNum of it. */
    private Object receive(Req req) {
        Store.Member m = req.me();
        Map<String, Object> c = store.find("coupons", "id", req.var("couponId"));
        if (c == null) throw fail(404, 404, "优惠券不存在");
        if (!UserApi.running(c, System.currentTimeMillis())) throw bad("优惠券不在领取时间内");
        int received = ((Number) c.get("receivedNum")).intValue();
        if (received >= ((Number) c.get("publishNum")).intValue()) throw bad("优惠券已领完");
        int held = 0;
        for (Map<String, Object> mine : m.list("coupons")) if (str(c.get("id")).equals(str(mine.get("couponId")))) held++;
        int limit = ((Number) c.get("couponLimitNum")).intValue();
        if (held >= limit) throw bad("此优惠券最多领取" + limit + "张");
        Map<String, Object> mine = map("id", store.newId(), "couponId", c.get("id"), "memberCouponStatus", "NEW",
                "createTime", time(System.currentTimeMillis()));
        m.list("coupons").add(0, mine);
        c.put("receivedNum", received + 1);
        return mine;
    }

    /** Query orderType=RECHARGE, sn, clientType: what the method's SDK starts the payment from. */
    private Object pay(Req req) {
        Store.Member m = req.me();
        String method = req.var("method");
        if (!req.need("orderType").equals("RECHARGE")) throw bad("不支持的订单类型");
        String sn = req.need("sn");
        Map<String, Object> recharge = null;
        for (Map<String, Object> r : m.list("recharges")) if (sn.equals(str(r.get("sn")))) recharge = r;
        if (recharge == null) throw fail(404, 404, "充值单不存在");
        if (!"UNPAID".equals(recharge.get("payStatus"))) throw bad("充值单已支付");
        String nonce = HexFormat.of().formatHex(store.newId().getBytes(StandardCharsets.UTF_8), 0, 8);
        switch (method) {
            case "ALIPAY":
                String biz = GSON.toJson(map("out_trade_no", sn, "total_amount", recharge.get("price"), "subject", "余额充值",
                        "product_code", "QUICK_MSECURITY_PAY"));
                return "app_id=" + m.id + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                        + "&method=alipay.trade.app.pay&nonce=" + nonce;
            case "WECHAT":
                return map("appid", "wx" + m.id, "partnerid", m.id, "prepayid", "wx" + sn, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase());
            default:
                throw bad("充值不支持该支付方式");
        }
    }
}
