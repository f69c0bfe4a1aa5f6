// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's cart: adding goods, the cart as the cart tab shows it, checking lines and changing
 * their numbers, removing lines. Cart lines are {skuId, num, checked} in member.list("cart").
 * <p>
 * Prices: a line's unit price is the sku's price, or its seckill price while the seckill runs.
 * Lines of a running FULL_REDUCTION or FULL_DISCOUNT promotion form a group of the cart (groups of
 * FULL_REDUCTION first, as the cart's full-reduction row reads the first group); their checked
 * lines together earn the promotion's discount (fullMoney reached: fullMinus off, or fullRate
 * tenths of the price paid). A line whose sku is off the shelf or sold out is invalid: it is
 * listed apart and counts for nothing. Freight and coupons come in at checkout (TradeApi).
 */
final class CartApi extends Api {
    CartApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.post(B + "/trade/carts", this::add);
        r.get(B + "/trade/carts/all", req -> view(req, req.me()));
        r.post(B + "/trade/carts/sku/checked", this::checkAll);
        r.post(B + "/trade/carts/sku/checked/{skuId}", this::checkOne);
        r.post(B + "/trade/carts/sku/num/{skuId}", this::num);
        r.delete(B + "/trade/carts/sku/remove", this::remove);
    }

    /**
     * Form skuId, num: adds num to the member's line of the sku (a new line when none), checked.
     * More than the stock in all is 11011 "库存不足" (HTTP 400); a sku whose classification the
     * purchaser has no passed material for is 20702 in a 200 reply, as the app reads it.
     */
    private Object add(Req req) {
        Store.Member m = req.me();
        String skuId = req.need("skuId");
        int num = req.intParam("num", 0);
        if (num <= 0) throw bad("购买数量不正确");
        Map<String, Object> sku = store.sku(skuId);
        if (sku == null || !Boolean.TRUE.equals(sku.get("marketEnable"))) throw bad("商品已下架");
        if (!qualified(m, str(sku.get("classificationId")))) throw fail(200, 20702, "请完善该商品品类资质");
        List<Map<String, Object>> cart = m.list("cart");
        Map<String, Object> line = null;
        for (Map<String, Object> l : cart) if (skuId.equals(str(l.get("skuId")))) line = l;
        int had = line == null ? 0 : ((Number) line.get("num")).intValue();
        if (had + num > ((Number) sku.get("quantity")).intValue()) throw fail(400, 11011, "库存不足");
        if (line == null) {
            line = map("skuId", skuId, "num", num, "checked", true);
            cart.add(line);
        } else {
            line.put("num", had + num);
            line.put("checked", true);
        }
        return line;
    }

    /** Whether the member's purchaser has a passed material of this classification (none needed: true). */
    @SuppressWarnings("unchecked")
    boolean qualified(Store.Member m, String classificationId) {
        if (classificationId == null) return true;
        Map<String, Object> purchaser = m.purchaserId == null ? null : store.find("purchasers", "id", m.purchaserId);
        Object materials = purchaser == null ? null : purchaser.get("materials");
        if (materials == null) return false;
        for (Map<String, Object> mat : (List<Map<String, Object>>) materials) {
            if (classificationId.equals(str(mat.get("classificationId"))) && "PASS".equals(mat.get("applyStatus"))) return true;
        }
        return false;
    }

    /** Form checked=true|false: every line of the cart. */
    private Object checkAll(Req req) {
        boolean checked = checkedParam(req);
        for (Map<String, Object> l : req.me().list("cart")) l.put("checked", checked);
        return null;
    }

    /** Form checked=true|false: the line of this sku. */
    private Object checkOne(Req req) {
        boolean checked = checkedParam(req);
        line(req.me(), req.var("skuId")).put("checked", checked);
        return null;
    }

    private static boolean checkedParam(Req req) {
        String v = req.need("checked");
        if (!v.equals("true") && !v.equals("false")) throw bad("参数checked格式不正确");
        return Boolean.parseBoolean(v);
    }

    /** Form num: the line's new number; more than the stock is 11011 "库存不足" (HTTP 400). */
    private Object num(Req req) {
        Map<String, Object> line = line(req.me(), req.var("skuId"));
        int num = req.intParam("num", 0);
        if (num <= 0) throw bad("购买数量不正确");
        Map<String, Object> sku = store.sku(str(line.get("skuId")));
        if (sku == null || !Boolean.TRUE.equals(sku.get("marketEnable"))) throw bad("商品已下架");
        if (num > ((Number) sku.get("quantity")).intValue()) throw fail(400, 11011, "库存不足");
        line.put("num", num);
        return line;
    }

    /** Query skuIds=a,b: removes those lines; answers how many went. */
    private Object remove(Req req) {
        List<String> ids = new ArrayList<>();
        for (String id : req.need("skuIds").split(",")) if (!id.isBlank()) ids.add(id.trim());
        List<Map<String, Object>> cart = req.me().list("cart");
        int before = cart.size();
        cart.removeIf(l -> ids.contains(str(l.get("skuId"))));
        return before - cart.size();
    }

    private static Map<String, Object> line(Store.Member m, String skuId) {
        for (Map<String, Object> l : m.list("cart")) if (skuId.equals(str(l.get("skuId")))) return l;
        throw bad("购物车中没有该商品");
    }

    // ---- the cart's lines and prices (TradeApi prices the checkout with these too) ----

    /** A cart line with its sku, the promotion it takes part in now (or null) and its unit price. */
    static final class Line {
        final Map<String, Object> cart;
        final Map<String, Object> sku;
        final Map<String, Object> promotion;
        final BigDecimal price;
        /** Why the line cannot be bought, or null. */
        final String invalid;

        Line(Map<String, Object> cart, Map<String, Object> sku, Map<String, Object> promotion, BigDecimal price, String invalid) {
            this.cart = cart;
            this.sku = sku;
            this.promotion = promotion;
            this.price = price;
            this.invalid = invalid;
        }

        int num() {
            return ((Number) cart.get("num")).intValue();
        }

        boolean checked() {
            return Boolean.TRUE.equals(cart.get("checked"));
        }

        BigDecimal subtotal() {
            return price.multiply(BigDecimal.valueOf(num()));
        }

        String type() {
            return promotion == null ? null : str(promotion.get("promotionType"));
        }

        boolean grouped() {
            return "FULL_REDUCTION".equals(type()) || "FULL_DISCOUNT".equals(type());
        }
    }

    /** The member's cart lines in cart order; lines of a sku no longer in the catalogue are left out. */
    List<Line> lines(Store.Member m) {
        List<Line> out = new ArrayList<>();
        for (Map<String, Object> l : m.list("cart")) {
            Map<String, Object> sku = store.sku(str(l.get("skuId")));
            if (sku == null) continue;
            String invalid = !Boolean.TRUE.equals(sku.get("marketEnable")) ? "商品已下架"
                    : ((Number) sku.get("quantity")).intValue() <= 0 ? "商品已售罄" : null;
            List<Map<String, Object>> running = GoodsApi.activePromotions(store, str(sku.get("id")));
            Map<String, Object> promotion = invalid == null && !running.isEmpty() ? running.get(0) : null;
            out.add(new Line(l, sku, promotion, money(GoodsApi.promotionPrice(store, sku)), invalid));
        }
        return out;
    }

    /** The valid checked lines: what a checkout buys. */
    static List<Line> checkedLines(List<Line> lines) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines) if (l.invalid == null && l.checked()) out.add(l);
        return out;
    }

    static BigDecimal goodsPrice(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) sum = sum.add(l.subtotal());
        return sum;
    }

    /** What the lines would cost at the skus' own prices, before any promotion. */
    static BigDecimal originalPrice(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) sum = sum.add(money(l.sku.get("price")).multiply(BigDecimal.valueOf(l.num())));
        return sum;
    }

    /** The discount the promotion gives the lines of its group (checked or not: pass the ones that count). */
    static BigDecimal discount(Map<String, Object> promotion, List<Line> lines) {
        BigDecimal sum = goodsPrice(lines);
        if (promotion.get("fullMoney") == null || sum.compareTo(money(promotion.get("fullMoney"))) < 0) return BigDecimal.ZERO;
        if ("FULL_REDUCTION".equals(promotion.get("promotionType"))) return money(promotion.get("fullMinus")).min(sum);
        if ("FULL_DISCOUNT".equals(promotion.get("promotionType"))) {
            BigDecimal off = BigDecimal.TEN.subtract(money(promotion.get("fullRate"))).divide(BigDecimal.TEN);
            return sum.multiply(off).setScale(2, RoundingMode.HALF_UP);
        }
        return BigDecimal.ZERO;
    }

    /** The discount of every group among the lines, by promotion id, in group order (FULL_REDUCTION first). */
    static Map<String, BigDecimal> discounts(List<Line> lines) {
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        for (Map.Entry<Map<String, Object>, List<Line>> g : groups(lines).entrySet()) {
            out.put(str(g.getKey().get("id")), discount(g.getKey(), g.getValue()));
        }
        return out;
    }

    static BigDecimal sum(Iterable<BigDecimal> values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal v : values) sum = sum.add(v);
        return sum;
    }

    /** The grouped lines by their promotion, groups of FULL_REDUCTION first. */
    private static Map<Map<String, Object>, List<Line>> groups(List<Line> lines) {
        Map<Map<String, Object>, List<Line>> out = new LinkedHashMap<>();
        for (String type : new String[] {"FULL_REDUCTION", "FULL_DISCOUNT"}) {
            for (Line l : lines) {
                if (l.invalid == null && type.equals(l.type())) out.computeIfAbsent(l.promotion, k -> new ArrayList<>()).add(l);
            }
        }
        return out;
    }

    static BigDecimal money(Object number) {
        return number == null ? BigDecimal.ZERO : new BigDecimal(str(number));
    }

    /** Money as the app reads it: a number with at most two decimals. */
    static double amount(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The cart tab's data: plain lines (skuList), promotion groups (specifyPromotions), invalid
     * lines, the checked lines' prices, counts of kinds and pieces, whether the checked lines can be
     * settled, and a notice (tips) of what is still missing for free freight.
     */
    private Object view(Req req, Store.Member m) {
        List<Line> lines = lines(m);
        List<Line> checked = checkedLines(lines);
        List<Map<String, Object>> plain = new ArrayList<>();
        List<Map<String, Object>> invalid = new ArrayList<>();
        int kinds = 0, pieces = 0, checkedPieces = 0;
        for (Line l : lines) {
            if (l.invalid != null) {
                invalid.add(map("num", l.num(), "checked", l.checked(), "goodsSku", goodsSku(req, l), "errorMessage", l.invalid));
                continue;
            }
            kinds++;
            pieces += l.num();
            if (l.checked()) checkedPieces += l.num();
            if (!l.grouped()) plain.add(sku(req, l));
        }
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<Map<String, Object>, List<Line>> g : groups(lines).entrySet()) {
            Map<String, Object> p = g.getKey();
            List<Line> groupChecked = checkedLines(g.getValue());
            BigDecimal goods = goodsPrice(groupChecked);
            BigDecimal off = discount(p, groupChecked);
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Line l : g.getValue()) skus.add(sku(req, l));
            Map<String, Object> group = promotion(p);
            group.put("distanceEndTime", ((Number) group.get("endTime")).longValue() - now);
            group.put("priceDetailDTO", map("originalPrice", amount(originalPrice(groupChecked)), "goodsPrice", amount(goods),
                    "discountPrice", amount(off), "couponPrice", 0, "freightPrice", 0, "updatePrice", 0,
                    "flowPrice", amount(goods.subtract(off))));
            group.put("skuList", skus);
            groups.add(group);
        }
        BigDecimal goods = goodsPrice(checked);
        BigDecimal off = sum(discounts(checked).values());
        BigDecimal flow = goods.subtract(off);
        Map<String, Object> trade = store.obj("trade");
        BigDecimal missing = money(trade.get("freeFreightPrice")).subtract(flow);
        String tips = checked.isEmpty() || missing.signum() <= 0 ? null
                : "再购¥" + amount(missing) + "即可包邮（满¥" + amount(money(trade.get("freeFreightPrice"))) + "包邮）";
        return map("memberId", m.id, "memberName", m.name, "purchaserId", m.purchaserId, "purchaserName", m.purchaserName,
                "skuList", plain, "specifyPromotions", groups, "invalidSkuList", invalid,
                "priceDetailDTO", map("originalPrice", amount(originalPrice(checked)), "goodsPrice", amount(goods),
                        "discountPrice", amount(off), "couponPrice", 0.0, "freightPrice", 0.0, "updatePrice", 0.0,
                        "flowPrice", amount(flow)),
                "kinds", kinds, "checkedKinds", checked.size(), "pieces", pieces, "checkedPieces", checkedPieces,
                "settleable", !checked.isEmpty(), "tips", tips);
    }

    /** A line as the cart and the checkout list it: {num, checked, goodsSku, promotion, couponList, giftList}. */
    Map<String, Object> sku(Req req, Line l) {
        Map<String, Object> out = map("num", l.num(), "checked", l.checked(), "goodsSku", goodsSku(req, l));
        if (l.promotion != null) out.put("promotion", promotion(l.promotion));
        out.put("couponList", TradeApi.couponsOf(store, str(l.sku.get("id"))));
        out.put("giftList", new ArrayList<>());
        return out;
    }

    /** The sku's fields, price being the unit price paid and originalPrice the sku's own price. */
    private static Map<String, Object> goodsSku(Req req, Line l) {
        Map<String, Object> g = l.sku;
        return map("id", g.get("id"), "goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"),
                "simpleSpecs", g.get("simpleSpecs"), "categoryPath", g.get("categoryPath"), "goodsUnit", g.get("goodsUnit"),
                "originalPrice", amount(money(g.get("price"))), "price", amount(l.price), "quantity", g.get("quantity"),
                "original", req.url(str(g.get("original"))), "pack", g.get("pack"), "manufacturer", g.get("manufacturer"),
                "place", g.get("place"), "dosageForm", g.get("dosageForm"), "prescriptionDrugType", g.get("prescriptionDrugType"),
                "medicalInsuranceType", g.get("medicalInsuranceType"), "usage", g.get("usage"),
                "expirationDate", g.get("expirationDate"), "identifier", g.get("identifier"), "barCode", g.get("barCode"),
                "mnemonicCode", g.get("mnemonicCode"));
    }

    /** {promotionId, promotionType, title, startTime, endTime (epoch seconds), rules: their texts}. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> promotion(Map<String, Object> p) {
        List<String> rules = new ArrayList<>();
        Object list = p.get("rules");
        if (list != null) for (Map<String, Object> rule : (List<Map<String, Object>>) list) rules.add(str(rule.get("content")));
        return map("promotionId", p.get("id"), "promotionType", p.get("promotionType"), "title", p.get("title"),
                "startTime", millis(str(p.get("startTime"))) / 1000, "endTime", millis(str(p.get("endTime"))) / 1000,
                "rules", rules);
    }
}
