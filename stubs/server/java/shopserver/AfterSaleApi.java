// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * After-sales: the reasons of a service type, applying for a refund (RETURN_MONEY) or a return
 * with refund (RETURN_GOODS) of some items of a paid order, the member's applications page by page,
 * one application, the store's return address, cancelling, and the return's logistics.
 * <p>
 * An application is a record in member.list("afterSales"), newest first:
 * {id, sn, orderSn, tradeSn, memberId, memberName, purchaserId, purchaserName, storeId, storeName,
 * serviceType, serviceStatus, reason, problemDesc, afterSaleImage (URLs, comma separated), receipt,
 * refundWay, applyRefundPrice, flowPrice (the same amount), actualRefundPrice, refundTime,
 * mlogisticsName, mlogisticsNo, mDeliverTime, createTime, updateTime,
 * afterSaleItems: [{afterSaleSn, orderItemSn, goodsId, skuId, pack, goodsPrice, num, goodsImage (a
 * file name), goodsName, expirationDate, manufacturer, simpleSpecs, subTotal (the refund of these
 * pieces), createTime}]}.
 * <p>
 * serviceStatus: APPLY on applying; the seller moves it to PASS or REFUSE; a passed return becomes
 * BUYER_RETURN once the buyer sends its logistics; then WAIT_REFUND and COMPLETE, or
 * SELLER_TERMINATION. The buyer may cancel (BUYER_CANCEL) while it is APPLY or PASS; SELLER_CANCEL is
 * the seller's. Cancelled, refused and terminated applications give their pieces back. While an
 * order has a live application, the order's afterSaleStatus is "APPLIED" (the order detail then
 * offers the application's progress); otherwise the order has none.
 */
final class AfterSaleApi extends Api {
    static final int PAGE_SIZE = 10;
    private static final List<String> TYPES = List.of("RETURN_MONEY", "RETURN_GOODS");
    private static final List<String> ENDED = List.of("REFUSE", "BUYER_CANCEL", "SELLER_CANCEL", "SELLER_TERMINATION");

    AfterSaleApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/order/afterSale/get/afterSaleReason/{serviceType}", this::reasons);
        r.post(B + "/order/afterSale/save/{orderSn}", this::save);
        r.get(B + "/order/afterSale/page", this::page);
        r.get(B + "/order/afterSale/get/{sn}", this::one);
        r.get(B + "/order/afterSale/getStoreAfterSaleAddress/{sn}", this::address);
        r.post(B + "/order/afterSale/cancel/{sn}", this::cancel);
        r.post(B + "/order/afterSale/delivery/{sn}", this::delivery);
    }

    /** The reasons a user picks from for this service type: [{reason}]. */
    private Object reasons(Req req) {
        req.me();
        String type = req.var("serviceType");
        if (!TYPES.contains(type)) throw bad("不支持的售后类型");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.list("afterSaleReasons")) {
            if (type.equals(r.get("serviceType"))) out.add(map("reason", r.get("reason"), "serviceType", type));
        }
        return out;
    }

    /**
     * JSON {goodsSkuList: [{orderItemSn, skuId, goodsId, num}], images, problemDesc, reason, receipt,
     * preview: "true"|"false", refundWay, serviceType}. Each item's refund is its share of the
     * order's price (its flowPrice) for the pieces asked, which must not pass the pieces not yet in a
     * live application. A preview only prices the items ({applyRefundPrice}); otherwise a reason of
     * the type's list is needed, and the new APPLY application is answered.
     */
    @SuppressWarnings("unchecked")
    private Object save(Req req) {
        Store.Member m = req.me();
        Map<String, Object> order = TradeApi.order(m, req.var("orderSn"));
        Map<String, Object> body = req.json(Map.class);
        String type = str(body.get("serviceType"));
        if (!TYPES.contains(type)) throw bad("不支持的售后类型");
        String status = str(order.get("orderStatus"));
        if (!"PAID".equals(order.get("payStatus")) || "CANCELLED".equals(status) || "UNPAID".equals(status)) {
            throw bad("该订单不能申请售后");
        }
        if (type.equals("RETURN_GOODS") && !List.of("DELIVERED", "COMPLETED").contains(status)) {
            throw bad("订单未发货，不能申请退货");
        }
        Object listed = body.get("goodsSkuList");
        if (!(listed instanceof List) || ((List<?>) listed).isEmpty()) throw bad("请选择要售后的商品");
        Map<String, Integer> asked = new LinkedHashMap<>();
        for (Object o : (List<?>) listed) {
            Map<String, Object> line = o instanceof Map ? (Map<String, Object>) o : Map.of();
            int num = line.get("num") instanceof Number ? ((Number) line.get("num")).intValue() : 0;
            if (num <= 0) throw bad("请选择正确的售后数量");
            asked.merge(str(line.get("orderItemSn")), num, Integer::sum);
        }
        String now = time(System.currentTimeMillis());
        String sn = store.newId();
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> a : asked.entrySet()) {
            Map<String, Object> item = item(order, a.getKey());
            if (item == null) throw bad("订单中没有该商品");
            int bought = ((Number) item.get("num")).intValue();
            if (a.getValue() > bought - applied(m, order, a.getKey())) {
                throw bad(item.get("goodsName") + "的申请数量超出可退数量");
            }
            BigDecimal refund = CartApi.money(item.get("flowPrice")).multiply(BigDecimal.valueOf(a.getValue()))
                    .divide(BigDecimal.valueOf(bought), 2, RoundingMode.HALF_UP);
            total = total.add(refund);
            items.add(map("afterSaleSn", sn, "orderItemSn", a.getKey(), "goodsId", item.get("goodsId"), "skuId", item.get("skuId"),
                    "pack", item.get("pack"), "goodsPrice", item.get("unitPrice"), "num", a.getValue(),
                    "goodsImage", item.get("image"), "goodsName", item.get("goodsName"), "expirationDate", item.get("expirationDate"),
                    "manufacturer", item.get("manufacturer"), "simpleSpecs", item.get("simpleSpecs"),
                    "subTotal", CartApi.amount(refund), "createTime", now));
        }
        double price = CartApi.amount(total);
        if ("true".equals(str(body.get("preview")))) {
            return map("orderSn", order.get("sn"), "serviceType", type, "applyRefundPrice", price, "flowPrice", price);
        }
        String reason = str(body.get("reason"));
        if (reason == null || reason.isBlank()) throw bad("请选择售后原因");
        boolean known = false;
        for (Map<String, Object> r : store.list("afterSaleReasons")) known |= type.equals(r.get("serviceType")) && reason.equals(r.get("reason"));
        if (!known) throw bad("售后原因不正确");
        String images = str(body.get("images"));
        Map<String, Object> record = map("id", store.newId(), "sn", sn, "orderSn", order.get("sn"), "tradeSn", order.get("tradeSn"),
                "memberId", m.id, "memberName", m.name, "purchaserId", m.purchaserId, "purchaserName", m.purchaserName,
                "storeId", order.get("storeId"), "storeName", order.get("storeName"),
                "serviceType", type, "serviceStatus", "APPLY", "reason", reason, "problemDesc", str(body.get("problemDesc")),
                "afterSaleImage", images == null || images.isBlank() ? null : images,
                "receipt", Boolean.TRUE.equals(body.get("receipt")), "refundWay", str(body.get("refundWay")),
                "applyRefundPrice", price, "flowPrice", price, "createTime", now, "updateTime", now, "afterSaleItems", items);
        m.list("afterSales").add(0, record);
        order.put("afterSaleStatus", "APPLIED");
        Map<String, Object> out = new LinkedHashMap<>(record);
        out.remove("afterSaleItems");
        return out;
    }

    /** The order's item of this sn, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> item(Map<String, Object> order, String itemSn) {
        for (Map<String, Object> i : (List<Map<String, Object>>) order.get("orderItems")) {
            if (Objects.equals(str(i.get("sn")), itemSn)) return i;
        }
        return null;
    }

    /** Pieces of the order item in the member's live applications. */
    private static int applied(Store.Member m, Map<String, Object> order, String itemSn) {
        int n = 0;
        for (Map<String, Object> a : m.list("afterSales")) {
            if (!Objects.equals(str(order.get("sn")), str(a.get("orderSn"))) || ENDED.contains(str(a.get("serviceStatus")))) continue;
            for (Map<String, Object> i : items(a)) {
                if (itemSn.equals(str(i.get("orderItemSn")))) n += ((Number) i.get("num")).intValue();
            }
        }
        return n;
    }

    /** pageNumber (10 a page) of the member's applications, newest first; serviceType keeps one type. */
    private Object page(Req req) {
        Store.Member m = req.me();
        String type = req.param("serviceType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : m.list("afterSales")) {
            if (type == null || type.isBlank() || type.equals(a.get("serviceType"))) rows.add(view(req, a));
        }
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), PAGE_SIZE);
    }

    /** One application by its sn; with snType=ORDER, the newest application of the order of that sn. */
    private Object one(Req req) {
        Store.Member m = req.me();
        Map<String, Object> a = "ORDER".equals(req.param("snType")) ? ofOrder(m, req.var("sn")) : bySn(m, req.var("sn"));
        if (a == null) throw fail(404, 404, "售后单不存在");
        return view(req, a);
    }

    /** Where the goods of a return go: the store's after-sale address. */
    private Object address(Req req) {
        find(req);
        Map<String, Object> s = store.obj("store");
        return map("salesConsigneeName", s.get("salesConsigneeName"), "salesConsigneeMobile", s.get("salesConsigneeMobile"),
                "salesConsigneeAddressPath", s.get("salesConsigneeAddressPath"), "salesConsigneeDetail", s.get("salesConsigneeDetail"));
    }

    /** The buyer withdraws an application that is APPLY or PASS. */
    private Object cancel(Req req) {
        Store.Member m = req.me();
        Map<String, Object> a = find(req);
        if (!List.of("APPLY", "PASS").contains(str(a.get("serviceStatus")))) throw bad("当前状态不能撤销申请");
        a.put("serviceStatus", "BUYER_CANCEL");
        a.put("updateTime", time(System.currentTimeMillis()));
        boolean live = false;
        for (Map<String, Object> other : m.list("afterSales")) {
            live |= Objects.equals(str(a.get("orderSn")), str(other.get("orderSn"))) && !ENDED.contains(str(other.get("serviceStatus")));
        }
        for (Map<String, Object> order : m.list("orders")) {
            if (!live && Objects.equals(str(a.get("orderSn")), str(order.get("sn")))) order.remove("afterSaleStatus");
        }
        return null;
    }

    /** Form logisticsName, logisticsNo, mDeliverTime: the buyer has sent back the goods of a passed return. */
    private Object delivery(Req req) {
        Map<String, Object> a = find(req);
        if (!"RETURN_GOODS".equals(a.get("serviceType")) || !"PASS".equals(a.get("serviceStatus"))) {
            throw bad("售后单未通过审核，不能填写物流");
        }
        String name = req.need("logisticsName");
        String no = req.need("logisticsNo");
        String now = time(System.currentTimeMillis());
        String sent = req.param("mDeliverTime");
        a.put("mlogisticsName", name);
        a.put("mlogisticsNo", no);
        a.put("mDeliverTime", sent == null || sent.isBlank() ? now : sent.trim());
        a.put("serviceStatus", "BUYER_RETURN");
        a.put("updateTime", now);
        return null;
    }

    /**
     * The application of the path's sn: by its own sn, else the newest live one of the order of that
     * sn (the progress screen opened from an order detail carries the order's sn); else 404.
     */
    private Map<String, Object> find(Req req) {
        Store.Member m = req.me();
        Map<String, Object> a = bySn(m, req.var("sn"));
        if (a == null) a = ofOrder(m, req.var("sn"));
        if (a == null) throw fail(404, 404, "售后单不存在");
        return a;
    }

    private static Map<String, Object> bySn(Store.Member m, String sn) {
        for (Map<String, Object> a : m.list("afterSales")) if (Objects.equals(str(a.get("sn")), sn)) return a;
        return null;
    }

    /** The newest live application of the order, else its newest one, else null. */
    private static Map<String, Object> ofOrder(Store.Member m, String orderSn) {
        Map<String, Object> newest = null;
        for (Map<String, Object> a : m.list("afterSales")) {
            if (!Objects.equals(str(a.get("orderSn")), orderSn)) continue;
            if (!ENDED.contains(str(a.get("serviceStatus")))) return a;
            if (newest == null) newest = a;
        }
        return newest;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> a) {
        Object items = a.get("afterSaleItems");
        return items == null ? List.of() : (List<Map<String, Object>>) items;
    }

    /** The application as the app reads it: images as URLs and what the buyer may do now. */
    private static Map<String, Object> view(Req req, Map<String, Object> a) {
        Map<String, Object> out = new LinkedHashMap<>(a);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> i : items(a)) {
            Map<String, Object> item = new LinkedHashMap<>(i);
            item.put("goodsImage", req.url(str(i.get("goodsImage"))));
            items.add(item);
        }
        out.put("afterSaleItems", items);
        String status = str(a.get("serviceStatus"));
        out.put("afterSaleAllowOperationVO", map("cancel", List.of("APPLY", "PASS").contains(status),
                "returnGoods", "RETURN_GOODS".equals(a.get("serviceType")) && "PASS".equals(status)));
        return out;
    }
}
