// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's orders after checkout: the order lists by state and the search by order number,
 * cancelling an unpaid order, deleting a finished one, reminding the seller to ship, confirming
 * receipt, buying an order's goods again, and the logistics of its parcels.
 * <p>
 * An order (TradeApi's record in member.list("orders")) goes UNPAID → PAID (PaymentApi) → DELIVERED
 * when the seller ships → COMPLETED when the member confirms receipt; an UNPAID order may be
 * CANCELLED instead. orderStatus is one of UNPAID, PAID, UNDELIVERED, DELIVERED, COMPLETED,
 * CANCELLED; payStatus is UNPAID, PAID, or CANCEL once an unpaid order is cancelled; deliverStatus
 * is UNDELIVERED, DELIVERED, RECEIVED. Fields these actions add: cancelReason, remindTime (the last
 * reminder), completeTime, deleteFlag (a deleted order is gone from every answer). Shipping, the
 * seller's part, sets orderStatus and deliverStatus DELIVERED, logisticsName, deliveryTime and
 * parcels: [{shipper, logisticCode, traces: [{acceptTime, acceptStation}] in the order the
 * timeline shows them}].
 */
final class OrderApi extends Api {
    private static final int PAGE_SIZE = 10;
    /** The list tags and the orderStatus values each one lists. */
    private static final Map<String, List<String>> TAGS = Map.of(
            "WAIT_PAY", List.of("UNPAID"),
            "WAIT_SHIP", List.of("PAID", "UNDELIVERED"),
            "WAIT_ROG", List.of("DELIVERED"),
            "COMPLETE", List.of("COMPLETED"));

    OrderApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/order/order", this::list);
        r.post(B + "/order/order/{sn}/cancel", this::cancel);
        r.delete(B + "/order/order/{sn}", this::delete);
        r.get(B + "/order/order/{sn}/bring", this::bring);
        r.post(B + "/order/order/{sn}/receiving", this::receiving);
        r.post(B + "/trade/carts/order/again", this::again);
        r.get(B + "/order/order/traces/{sn}", this::traces);
    }

    /**
     * Query pageNumber (from 1), and tag (WAIT_PAY, WAIT_SHIP, WAIT_ROG, COMPLETE; none for all) or
     * keywords (a part of the order number): a page of 10 orders, newest first. A row is the order
     * with groupNum (its items' numbers, "2,3") and its items, images as URLs.
     */
    @SuppressWarnings("unchecked")
    private Object list(Req req) {
        Store.Member m = req.me();
        String tag = req.param("tag");
        List<String> states = tag == null || tag.isBlank() ? null : TAGS.get(tag.trim());
        if (tag != null && !tag.isBlank() && states == null) throw bad("不支持的订单状态");
        String keywords = req.param("keywords") == null ? "" : req.param("keywords").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : m.list("orders")) {
            if (Boolean.TRUE.equals(o.get("deleteFlag"))) continue;
            if (states != null && !states.contains(str(o.get("orderStatus")))) continue;
            if (!keywords.isEmpty() && !str(o.get("sn")).contains(keywords)) continue;
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.remove("parcels");
            List<Map<String, Object>> items = new ArrayList<>();
            List<String> nums = new ArrayList<>();
            for (Map<String, Object> i : (List<Map<String, Object>>) o.get("orderItems")) {
                Map<String, Object> item = new LinkedHashMap<>(i);
                item.put("image", req.url(str(i.get("image"))));
                items.add(item);
                nums.add(String.valueOf(((Number) i.get("num")).intValue()));
            }
            row.put("groupNum", String.join(",", nums));
            row.put("orderItems", items);
            rows.add(row);
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), PAGE_SIZE);
    }

    /**
     * Form reason (may be empty): cancels an unpaid order, gives back its goods' stock and sales
     * count and its coupon. An order past payment is not the buyer's to cancel: 20005 (HTTP 400),
     * which the app shows as "权限不足".
     */
    @SuppressWarnings("unchecked")
    private Object cancel(Req req) {
        Store.Member m = req.me();
        Map<String, Object> o = TradeApi.order(m, req.var("sn"));
        if (!"UNPAID".equals(o.get("orderStatus")) || !"UNPAID".equals(o.get("payStatus"))) {
            throw fail(400, 20005, "订单当前状态不可取消");
        }
        String now = time(System.currentTimeMillis());
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("orderItems")) {
            Map<String, Object> sku = store.sku(str(i.get("skuId")));
            if (sku == null) continue;
            int num = ((Number) i.get("num")).intValue();
            sku.put("quantity", number(sku.get("quantity")) + num);
            sku.put("salesNum", Math.max(0, number(sku.get("salesNum")) - num));
        }
        Object couponId = o.get("useMemberCouponId");
        for (Map<String, Object> mine : m.list("coupons")) {
            if (couponId != null && str(couponId).equals(str(mine.get("id")))) {
                mine.put("memberCouponStatus", "NEW");
                mine.remove("usedTime");
            }
        }
        String reason = req.param("reason");
        o.put("orderStatus", "CANCELLED");
        o.put("payStatus", "CANCEL");
        o.put("cancelReason", reason == null ? "" : reason.trim());
        o.put("updateTime", now);
        return null;
    }

    /** Deletes a cancelled or completed order; others are refused (HTTP 400). */
    private Object delete(Req req) {
        Map<String, Object> o = TradeApi.order(req.me(), req.var("sn"));
        if (!"CANCELLED".equals(o.get("orderStatus")) && !"COMPLETED".equals(o.get("orderStatus"))) {
            throw bad("只能删除已取消或已完成的订单");
        }
        o.put("deleteFlag", true);
        o.put("updateTime", time(System.currentTimeMillis()));
        return null;
    }

    /** Reminds the seller to ship a paid order not shipped yet; others are refused (HTTP 400). */
    private Object bring(Req req) {
        Map<String, Object> o = TradeApi.order(req.me(), req.var("sn"));
        if (!TAGS.get("WAIT_SHIP").contains(str(o.get("orderStatus")))) throw bad("订单当前状态无需催发货");
        o.put("remindTime", time(System.currentTimeMillis()));
        return null;
    }

    /** Confirms receipt of a shipped order: it is completed. Others are refused (HTTP 400, "订单状态错误"). */
    private Object receiving(Req req) {
        Map<String, Object> o = TradeApi.order(req.me(), req.var("sn"));
        if (!"DELIVERED".equals(o.get("orderStatus"))) throw bad("订单状态错误，无法确认收货");
        String now = time(System.currentTimeMillis());
        o.put("orderStatus", "COMPLETED");
        o.put("deliverStatus", "RECEIVED");
        o.put("completeTime", now);
        o.put("updateTime", now);
        return null;
    }

    /**
     * Form orderSn: puts the order's goods back into the cart, each item's number added to the
     * sku's line (a new line when none), checked. Goods off the shelf or gone are left out; more
     * than the stock is 11011 "库存不足" (HTTP 400) and nothing is added.
     */
    @SuppressWarnings("unchecked")
    private Object again(Req req) {
        Store.Member m = req.me();
        Map<String, Object> o = TradeApi.order(m, req.need("orderSn"));
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("orderItems")) {
            Map<String, Object> sku = store.sku(str(i.get("skuId")));
            if (sku == null || !Boolean.TRUE.equals(sku.get("marketEnable"))) continue;
            wanted.merge(str(sku.get("id")), ((Number) i.get("num")).intValue(), Integer::sum);
        }
        if (wanted.isEmpty()) throw bad("订单中的商品已下架");
        List<Map<String, Object>> cart = m.list("cart");
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            Map<String, Object> sku = store.sku(w.getKey());
            if (had(cart, w.getKey()) + w.getValue() > number(sku.get("quantity"))) {
                throw fail(400, 11011, sku.get("goodsName") + "库存不足");
            }
        }
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            Map<String, Object> line = null;
            for (Map<String, Object> l : cart) if (w.getKey().equals(str(l.get("skuId")))) line = l;
            if (line == null) {
                cart.add(map("skuId", w.getKey(), "num", w.getValue(), "checked", true));
            } else {
                line.put("num", number(line.get("num")) + w.getValue());
                line.put("checked", true);
            }
        }
        return wanted.size();
    }

    /** The order's parcels with their traces; none until the order is shipped. */
    @SuppressWarnings("unchecked")
    private Object traces(Req req) {
        Map<String, Object> o = TradeApi.order(req.me(), req.var("sn"));
        List<Map<String, Object>> out = new ArrayList<>();
        Object parcels = o.get("parcels");
        if ("UNDELIVERED".equals(o.get("deliverStatus")) || parcels == null) return out;
        for (Map<String, Object> p : (List<Map<String, Object>>) parcels) {
            List<Map<String, Object>> traces = new ArrayList<>();
            Object list = p.get("traces");
            if (list != null) {
                for (Map<String, Object> t : (List<Map<String, Object>>) list) {
                    traces.add(map("acceptTime", t.get("acceptTime"), "acceptStation", t.get("acceptStation")));
                }
            }
            out.add(map("shipper", p.get("shipper"), "logisticCode", p.get("logisticCode"), "traces", traces));
        }
        return out;
    }

    private static int had(List<Map<String, Object>> cart, String skuId) {
        for (Map<String, Object> l : cart) if (skuId.equals(str(l.get("skuId")))) return number(l.get("num"));
        return 0;
    }

    private static int number(Object n) {
        return n == null ? 0 : ((Number) n).intValue();
    }
}
