// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checkout: claiming a coupon, the order preview of the cart's checked lines, creating the order,
 * and the order as the cashier reads it.
 * <p>
 * A member's coupons are {id, couponId, memberCouponStatus: NEW|USED|EXPIRE, createTime, usedTime}
 * in member.list("coupons"), newest first. An order is a record in member.list("orders"), newest
 * first:
 * {id, sn, tradeSn, memberId, memberName, purchaserId, purchaserName, storeId, storeName,
 * orderStatus (UNPAID, PAID, ... CANCELLED), payStatus (UNPAID, PAID, CANCEL), deliverStatus
 * (UNDELIVERED; OrderApi tells how an order moves on),
 * paymentMethod (null until paid: WALLET, ALIPAY, WECHAT; BANK_TRANSFER once a transfer is
 * announced), paymentTime, transferTime, payOrderNo, clientType, orderType,
 * consigneeName, consigneeMobile, consigneeProvince, consigneeCity, consigneeCounty, consigneeDetail,
 * consigneeAddressIdPath, goodsNum, goodsPrice, discountPrice, couponPrice, freightPrice, flowPrice,
 * updatePrice, useMemberCouponId, promotePhoneNumber, createTime, updateTime,
 * orderItems: [{sn, orderSn, skuId, goodsId, goodsName, image (a file name), simpleSpecs,
 * expirationDate, manufacturer, categoryId, pack, num, unitPrice, goodsPrice, subTotal,
 * flowPrice (its share of the order's price after discounts and coupon), promotionType,
 * promotionId}]}. Money is a number with at most two decimals; times are yyyy-MM-dd HH:mm:ss.
 */
final class TradeApi extends Api {
    private final CartApi cart;

    TradeApi(Store store) {
        super(store);
        cart = new CartApi(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/promotion/coupon/receive/{couponId}", this::receive);
        r.get(B + "/trade/carts/trade/preview", this::preview);
        r.post(B + "/trade/carts/create/trade", this::createTrade);
        r.get(B + "/order/order/{sn}", this::order);
    }

    // ---- coupons ----

    /** The coupons a cart line offers: those of its goods (PORTION_GOODS naming the sku) that can be claimed now. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> couponsOf(Store store, String skuId) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.list("coupons")) {
            Object skuIds = c.get("skuIds");
            if (!"PORTION_GOODS".equals(c.get("scopeType")) || skuIds == null || !((List<Object>) skuIds).contains(skuId)
                    || !running(c, now)) continue;
            out.add(map("couponId", c.get("id"), "price", c.get("price"), "consumeThreshold", c.get("consumeThreshold"),
                    "couponLimitNum", c.get("couponLimitNum"), "receivedNum", c.get("receivedNum"),
                    "startTime", c.get("startTime"), "endTime", c.get("endTime"),
                    "promotionName", c.get("promotionName"), "description", c.get("description")));
        }
        return out;
    }

    /**
     * Claims the coupon for the member. Refused (HTTP 400, the app shows the body) when it is not
     * in its time, all are given out, or the member holds couponLimitNum of it already.
     */
    private Object receive(Req req) {
        Store.Member m = req.me();
        Map<String, Object> c = store.find("coupons", "id", req.var("couponId"));
        if (c == null) throw fail(404, 404, "优惠券不存在");
        if (!running(c, System.currentTimeMillis())) throw bad("优惠券不在领取时间内");
        if (number(c.get("receivedNum")) >= number(c.get("publishNum"))) throw bad("优惠券已领完");
        int held = 0;
        for (Map<String, Object> mc : m.list("coupons")) if (str(c.get("id")).equals(str(mc.get("couponId")))) held++;
        int limit = number(c.get("couponLimitNum"));
        if (held >= limit) throw bad("此优惠券最多领取" + limit + "张");
        Map<String, Object> mine = map("id", store.newId(), "couponId", c.get("id"), "memberCouponStatus", "NEW",
                "createTime", time(System.currentTimeMillis()));
        m.list("coupons").add(0, mine);
        c.put("receivedNum", number(c.get("receivedNum")) + 1);
        return mine;
    }

    /** A coupon usable on an order: the member's NEW coupon, in its time, its threshold met by what it applies to. */
    private record Usable(Map<String, Object> mine, Map<String, Object> coupon, BigDecimal off) {
    }

    @SuppressWarnings("unchecked")
    private List<Usable> usable(Store.Member m, List<CartApi.Line> lines, BigDecimal afterDiscount) {
        long now = System.currentTimeMillis();
        List<Usable> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> mine : m.list("coupons")) {
            Map<String, Object> c = store.find("coupons", "id", mine.get("couponId"));
            if (c == null || !"NEW".equals(mine.get("memberCouponStatus")) || !running(c, now) || seen.contains(str(c.get("id")))) continue;
            BigDecimal base = afterDiscount;
            if ("PORTION_GOODS".equals(c.get("scopeType"))) {
                List<Object> skuIds = c.get("skuIds") == null ? List.of() : (List<Object>) c.get("skuIds");
                List<CartApi.Line> covered = new ArrayList<>();
                for (CartApi.Line l : lines) if (skuIds.contains(str(l.sku.get("id")))) covered.add(l);
                base = CartApi.goodsPrice(covered);
            }
            if (base.signum() <= 0 || base.compareTo(CartApi.money(c.get("consumeThreshold"))) < 0) continue;
            seen.add(str(c.get("id")));
            out.add(new Usable(mine, c, CartApi.money(c.get("price")).min(base)));
        }
        return out;
    }

    // ---- preview and order ----

    /** The priced checkout of the member's checked lines, with the coupon of couponId ("" for none). */
    private final class Checkout {
        final List<CartApi.Line> lines;
        final Map<String, Object> address;
        final List<Usable> coupons;
        final Usable coupon;
        final BigDecimal goods;
        final BigDecimal discount;
        final BigDecimal couponPrice;
        final BigDecimal freight;
        final BigDecimal flow;

        /**
         * Refusals come in a 200 reply with their code, as the cart and the order page read them:
         * nothing checked, a sku whose classification the purchaser has no material for (20207),
         * short stock (11011), no default address, a coupon that cannot be used.
         */
        Checkout(Store.Member m, String couponId) {
            lines = CartApi.checkedLines(cart.lines(m));
            if (lines.isEmpty()) throw fail(200, 400, "请选择要结算的商品");
            for (CartApi.Line l : lines) {
                if (!cart.qualified(m, str(l.sku.get("classificationId")))) throw fail(200, 20207, "请完善该商品品类资质");
                if (l.num() > number(l.sku.get("quantity"))) throw fail(200, 11011, l.sku.get("goodsName") + "库存不足");
            }
            Map<String, Object> found = null;
            for (Map<String, Object> a : m.list("addresses")) if (Boolean.TRUE.equals(a.get("isDefault"))) found = a;
            if (found == null) throw fail(200, 400, "请先设置收货地址");
            address = found;
            goods = CartApi.goodsPrice(lines);
            discount = CartApi.sum(CartApi.discounts(lines).values());
            coupons = usable(m, lines, goods.subtract(discount));
            Usable chosen = null;
            if (couponId != null && !couponId.isBlank()) {
                for (Usable u : coupons) {
                    if (couponId.equals(str(u.coupon.get("id"))) || couponId.equals(str(u.mine.get("id")))) chosen = u;
                }
                if (chosen == null) throw fail(200, 400, "该优惠券不可用");
            }
            coupon = chosen;
            couponPrice = coupon == null ? BigDecimal.ZERO : coupon.off;
            Map<String, Object> trade = store.obj("trade");
            BigDecimal paid = goods.subtract(discount).subtract(couponPrice);
            freight = paid.compareTo(CartApi.money(trade.get("freeFreightPrice"))) >= 0 ? BigDecimal.ZERO
                    : CartApi.money(trade.get("freightPrice"));
            flow = paid.add(freight);
        }

        Map<String, Object> priceDetail() {
            return map("originalPrice", CartApi.amount(CartApi.originalPrice(lines)), "goodsPrice", CartApi.amount(goods),
                    "discountPrice", CartApi.amount(discount), "couponPrice", CartApi.amount(couponPrice),
                    "freightPrice", CartApi.amount(freight), "flowPrice", CartApi.amount(flow));
        }
    }

    /** Query couponId: {skuList, couponList (the member's coupons usable here), purchaserAddress, priceDetailDTO}. */
    private Object preview(Req req) {
        Store.Member m = req.me();
        Checkout c = new Checkout(m, req.param("couponId"));
        List<Map<String, Object>> skus = new ArrayList<>();
        for (CartApi.Line l : c.lines) skus.add(cart.sku(req, l));
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Usable u : c.coupons) {
            coupons.add(map("couponId", u.coupon.get("id"), "memberCouponId", u.mine.get("id"), "price", u.coupon.get("price"),
                    "consumeThreshold", u.coupon.get("consumeThreshold"), "startTime", u.coupon.get("startTime"),
                    "endTime", u.coupon.get("endTime"), "promotionName", u.coupon.get("promotionName"),
                    "description", u.coupon.get("description")));
        }
        return map("skuList", skus, "couponList", coupons, "purchaserAddress", new LinkedHashMap<>(c.address),
                "priceDetailDTO", c.priceDetail(), "couponId", c.coupon == null ? null : c.coupon.coupon.get("id"));
    }

    /**
     * Form couponId, popularizeMobile: creates an UNPAID order of the checked lines at the
     * preview's prices, takes their stock, uses the coupon and removes the lines from the cart.
     * Answers {sn, tradeSn, flowPrice}.
     */
    private Object createTrade(Req req) {
        Store.Member m = req.me();
        Checkout c = new Checkout(m, req.param("couponId"));
        String now = time(System.currentTimeMillis());
        String sn = store.newId();
        Map<String, Object> shop = store.obj("store");
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal off = c.discount.add(c.couponPrice);
        BigDecimal left = off;
        int pieces = 0;
        for (int i = 0; i < c.lines.size(); i++) {
            CartApi.Line l = c.lines.get(i);
            Map<String, Object> g = l.sku;
            BigDecimal share = i == c.lines.size() - 1 || c.goods.signum() == 0 ? left
                    : off.multiply(l.subtotal()).divide(c.goods, 2, RoundingMode.HALF_UP);
            left = left.subtract(share);
            pieces += l.num();
            items.add(map("sn", store.newId(), "orderSn", sn, "skuId", g.get("id"), "goodsId", g.get("goodsId"),
                    "goodsName", g.get("goodsName"), "image", g.get("original"), "simpleSpecs", g.get("simpleSpecs"),
                    "expirationDate", g.get("expirationDate"), "manufacturer", g.get("manufacturer"),
                    "categoryId", g.get("categoryId"), "pack", g.get("pack"), "num", l.num(),
                    "unitPrice", CartApi.amount(l.price), "goodsPrice", CartApi.amount(l.subtotal()),
                    "subTotal", CartApi.amount(l.subtotal()), "flowPrice", CartApi.amount(l.subtotal().subtract(share)),
                    "promotionType", l.type(), "promotionId", l.promotion == null ? null : l.promotion.get("id"),
                    "createTime", now));
            g.put("quantity", number(g.get("quantity")) - l.num());
            g.put("salesNum", number(g.get("salesNum")) + l.num());
        }
        Map<String, Object> a = c.address;
        String mobile = req.param("popularizeMobile");
        Map<String, Object> order = map("id", store.newId(), "sn", sn, "tradeSn", store.newId(), "memberId", m.id,
                "memberName", m.name, "purchaserId", m.purchaserId, "purchaserName", m.purchaserName,
                "storeId", shop.get("id"), "storeName", shop.get("storeName"),
                "orderStatus", "UNPAID", "payStatus", "UNPAID", "deliverStatus", "UNDELIVERED",
                "clientType", "APP", "orderType", "NORMAL",
                "consigneeName", a.get("name"), "consigneeMobile", a.get("mobile"), "consigneeProvince", a.get("province"),
                "consigneeCity", a.get("city"), "consigneeCounty", a.get("county"), "consigneeDetail", a.get("detail"),
                "consigneeAddressIdPath", a.get("addressIdPath"), "goodsNum", pieces,
                "goodsPrice", CartApi.amount(c.goods), "discountPrice", CartApi.amount(c.discount),
                "couponPrice", CartApi.amount(c.couponPrice), "freightPrice", CartApi.amount(c.freight),
                "flowPrice", CartApi.amount(c.flow), "updatePrice", 0.0,
                "useMemberCouponId", c.coupon == null ? null : c.coupon.mine.get("id"),
                "promotePhoneNumber", mobile == null || mobile.isBlank() ? null : mobile.trim(),
                "createTime", now, "updateTime", now, "orderItems", items);
        m.list("orders").add(0, order);
        if (c.coupon != null) {
            c.coupon.mine.put("memberCouponStatus", "USED");
            c.coupon.mine.put("usedTime", now);
        }
        List<Object> bought = new ArrayList<>();
        for (CartApi.Line l : c.lines) bought.add(l.cart);
        m.list("cart").removeIf(bought::contains);
        return map("sn", sn, "tradeSn", order.get("tradeSn"), "flowPrice", order.get("flowPrice"));
    }

    /** The member's order: {order: the record without its items, orderItems: the items, images as URLs}. */
    @SuppressWarnings("unchecked")
    private Object order(Req req) {
        Map<String, Object> o = order(req.me(), req.var("sn"));
        Map<String, Object> head = new LinkedHashMap<>(o);
        head.remove("orderItems");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("orderItems")) {
            Map<String, Object> item = new LinkedHashMap<>(i);
            item.put("image", req.url(str(i.get("image"))));
            items.add(item);
        }
        return map("order", head, "orderItems", items);
    }

    /** The member's order of this sn, or 404. */
    static Map<String, Object> order(Store.Member m, String sn) {
        for (Map<String, Object> o : m.list("orders")) {
            if (sn != null && sn.equals(str(o.get("sn"))) && !Boolean.TRUE.equals(o.get("deleteFlag"))) return o;
        }
        throw fail(404, 404, "订单不存在");
    }

    private static boolean running(Map<String, Object> c, long now) {
        return millis(str(c.get("startTime"))) <= now && now < millis(str(c.get("endTime")));
    }

    private static int number(Object n) {
        return n == null ? 0 : ((Number) n).intValue();
    }
}
