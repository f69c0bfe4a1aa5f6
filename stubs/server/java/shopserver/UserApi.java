// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user centre: coupons to claim and the member's own by state, the wallet log, recharge
 * orders, the wallet's pay password, footprints, points, the purchaser's information and certified
 * materials, where to post paper materials, and feedback.
 * <p>
 * A member's coupon is {id, couponId, memberCouponStatus: NEW|USED|EXPIRE, createTime} in
 * member.list("coupons"); a NEW one whose coupon has ended counts as EXPIRE. A recharge is {sn,
 * price, payStatus: UNPAID|PAID, createTime} in member.list("recharges"), paid through the
 * cashier with orderType RECHARGE. Feedback goes to store.list("feedbacks").
 */
final class UserApi extends Api {
    static final int PAGE_SIZE = 10;

    UserApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/promotion/coupon", this::claimable);
        r.get(B + "/promotion/coupon/getCoupons", this::myCoupons);
        r.get(B + "/wallet/log", this::walletLog);
        r.post(B + "/trade/recharge", this::recharge);
        r.post(B + "/wallet/wallet/set-password", this::setPayPassword);
        r.get(B + "/member/footprint", this::footprints);
        r.get(B + "/member/memberPointsHistory/getMemberPointsHistoryVO", req -> map("totalPoint", req.me().points));
        r.get(B + "/purchaser/purchaser/{id}", this::purchaser);
        r.get(B + "/purchaser/purchaser/{id}/certifiedMaterials", this::certifiedMaterials);
        r.get(E + "/setting/ship/address/material", req -> store.obj("materialShipAddress"));
        r.get(B + "/other/feedback/type", req -> store.list("feedbackTypes"));
        r.post(B + "/other/feedback", this::feedback);
    }

    // ---- coupons ----

    /** Whether the coupon's time window holds now. */
    static boolean running(Map<String, Object> coupon, long now) {
        return millis(str(coupon.get("startTime"))) <= now && now < millis(str(coupon.get("endTime")));
    }

    private static Map<String, Object> couponFields(Map<String, Object> c) {
        return map("price", c.get("price"), "consumeThreshold", c.get("consumeThreshold"), "startTime", c.get("startTime"),
                "endTime", c.get("endTime"), "promotionName", c.get("promotionName"), "description", c.get("description"));
    }

    /** A page (pageNumber, 10 a page) of the coupons that can be claimed now: running and not all given out. */
    private Object claimable(Req req) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : store.list("coupons")) {
            if (!running(c, now) || ((Number) c.get("receivedNum")).intValue() >= ((Number) c.get("publishNum")).intValue()) continue;
            Map<String, Object> row = map("id", c.get("id"));
            row.putAll(couponFields(c));
            rows.add(row);
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), PAGE_SIZE);
    }

    /** The member's coupons of memberCouponStatus NEW, USED or EXPIRE, newest first, with their coupon's fields. */
    private Object myCoupons(Req req) {
        Store.Member m = req.me();
        String status = req.need("memberCouponStatus");
        if (!List.of("NEW", "USED", "EXPIRE").contains(status)) throw bad("不支持的优惠券状态");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mine : m.list("coupons")) {
            Map<String, Object> c = store.find("coupons", "id", mine.get("couponId"));
            if (c == null) continue;
            String state = str(mine.get("memberCouponStatus"));
            if (state.equals("NEW") && now >= millis(str(c.get("endTime")))) state = "EXPIRE";
            if (!state.equals(status)) continue;
            Map<String, Object> row = map("id", mine.get("id"), "couponId", c.get("id"), "memberCouponStatus", state,
                    "createTime", mine.get("createTime"));
            row.putAll(couponFields(c));
            rows.add(row);
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), Math.max(1, req.intParam("pageSize", Math.max(1, rows.size()))));
    }

    // ---- wallet ----

    /** The member's wallet log, newest first; serviceType (blank: all) keeps one kind. */
    private Object walletLog(Req req) {
        Store.Member m = req.me();
        String type = req.param("serviceType") == null ? "" : req.param("serviceType").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> log : m.list("walletLog")) {
            if (type.isEmpty() || type.equals(log.get("serviceType"))) {
                rows.add(map("id", log.get("id"), "serviceType", log.get("serviceType"), "money", log.get("money"),
                        "detail", log.get("detail"), "createTime", log.get("createTime")));
            }
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), Math.max(1, req.intParam("pageSize", Math.max(1, rows.size()))));
    }

    /** Form price: a new unpaid recharge of that amount (more than 0, at most two decimals); answers {rechargeSn}. */
    private Object recharge(Req req) {
        Store.Member m = req.me();
        BigDecimal price;
        try {
            price = new BigDecimal(req.need("price"));
        } catch (NumberFormatException e) {
            throw bad("充值金额不正确");
        }
        if (price.signum() <= 0 || price.stripTrailingZeros().scale() > 2) throw bad("充值金额不正确");
        String sn = "R" + store.newId();
        m.list("recharges").add(0, map("sn", sn, "price", price.setScale(2, RoundingMode.UNNECESSARY).doubleValue(),
                "payStatus", "UNPAID", "createTime", time(System.currentTimeMillis())));
        return map("rechargeSn", sn);
    }

    /**
     * Form mobile (the member's own), code (WALLET_PASSWORD scene), password (6 digits). A wrong
     * code is 80202, which the app shows as "验证失败".
     */
    private Object setPayPassword(Req req) {
        Store.Member m = req.me();
        String mobile = req.need("mobile");
        String password = req.param("password") == null ? "" : req.param("password");
        if (!mobile.equals(m.mobile)) throw bad("请输入本账号绑定的手机号");
        if (!password.matches("\\d{6}")) throw bad("支付密码为6位数字");
        if (!store.useSms(mobile, "WALLET_PASSWORD", req.param("code"))) throw fail(400, 80202, "短信验证码错误");
        m.payPassword = password;
        return null;
    }

    // ---- footprints ----

    /** A page (pageNumber, 10 a page) of the goods the member viewed, newest first; prices as the goods search shows them. */
    private Object footprints(Req req) {
        Store.Member m = req.me();
        boolean prices = GoodsApi.pricesVisible(m);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : m.list("footprints")) {
            Map<String, Object> g = store.sku(str(f.get("skuId")));
            if (g == null) continue;
            rows.add(map("id", g.get("id"), "goodsName", g.get("goodsName"), "originalPrice", prices ? g.get("price") : null,
                    "goodsUnit", g.get("goodsUnit"), "expirationDate", g.get("expirationDate"), "simpleSpecs", g.get("simpleSpecs"),
                    "manufacturer", g.get("manufacturer"), "original", req.url(str(g.get("original"))), "time", f.get("time")));
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), PAGE_SIZE);
    }

    // ---- purchaser ----

    /** The member's own purchaser by id, else 404. */
    private Map<String, Object> ownPurchaser(Req req) {
        Store.Member m = req.me();
        Map<String, Object> p = store.find("purchasers", "id", req.var("id"));
        if (p == null || !m.id.equals(p.get("memberId"))) throw fail(404, 404, "采购商不存在");
        return p;
    }

    /** The purchaser with the name of its business type (moldName). */
    private Object purchaser(Req req) {
        Map<String, Object> p = ownPurchaser(req);
        Map<String, Object> mold = store.find("molds", "id", p.get("mold"));
        return map("id", p.get("id"), "name", p.get("name"), "legalPersonName", p.get("legalPersonName"),
                "mold", p.get("mold"), "moldName", mold == null ? null : mold.get("name"), "mobile", p.get("mobile"),
                "consigneeAddressPath", p.get("consigneeAddressPath"), "detail", p.get("detail"),
                "applyStatus", p.get("applyStatus"));
    }

    /** The purchaser's materials with the names of their classifications and their audit state. */
    @SuppressWarnings("unchecked")
    private Object certifiedMaterials(Req req) {
        Map<String, Object> p = ownPurchaser(req);
        Map<String, Object> mold = store.find("molds", "id", p.get("mold"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : (List<Map<String, Object>>) p.getOrDefault("materials", List.of())) {
            String name = null;
            for (Map<String, Object> c : mold == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) mold.get("classifications")) {
                if (str(c.get("classificationId")).equals(str(x.get("classificationId")))) name = str(c.get("classificationName"));
            }
            out.add(map("classificationId", x.get("classificationId"), "classificationName", name,
                    "filePath", req.url(str(x.get("filePath"))), "applyStatus", x.get("applyStatus")));
        }
        return out;
    }

    // ---- feedback ----

    /** Form context (the text), mobile (optional), type (a code of the feedback types), images (the uploaded photo's URL, optional). */
    private Object feedback(Req req) {
        Store.Member m = req.me();
        String context = req.param("context");
        String type = req.param("type") == null ? "" : req.param("type").trim();
        String mobile = req.param("mobile") == null ? "" : req.param("mobile").trim();
        if (context == null || context.isBlank()) throw bad("反馈内容不能为空");
        if (store.find("feedbackTypes", "code", type) == null) throw bad("请选择反馈类型");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw bad("手机号码格式不正确");
        Map<String, Object> f = map("id", store.newId(), "memberId", m.id, "type", type, "context", context.trim(),
                "mobile", mobile, "images", req.param("images"), "createTime", time(System.currentTimeMillis()));
        store.list("feedbacks").add(f);
        return f;
    }
}
