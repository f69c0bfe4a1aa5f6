// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home page: banners, the floor tree (channels, promotion floors, picture row), the goods of a
 * promotion, the sticky tabs (ceiling) and the goods pages they name. Selling prices are shown only
 * to a logged-in member whose purchaser has passed the audit (otherwise null); the struck-through
 * original price is public.
 */
final class HomeApi extends Api {
    /** Query parameters of the goods page that are not goods fields. */
    private static final Set<String> PAGING = Set.of("pageNumber", "pageSize");

    HomeApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(E + "/setting/banner", this::banners);
        r.get(E + "/setting/floor/tree", this::floors);
        r.get(E + "/setting/ceiling", this::ceilings);
        r.get(B + "/promotion/goods/{id}", this::promotionGoods);
        r.get(B + "/goods/goods/sku", this::goodsPage);
    }

    private Object banners(Req req) {
        String client = req.need("clientType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.list("banners")) {
            if (!client.equals(b.get("clientType"))) continue;
            out.add(map("id", b.get("id"), "imageUrl", req.url(str(b.get("imageUrl"))), "frame", b.get("frame"),
                    "path", link(req, str(b.get("path")))));
        }
        return out;
    }

    /**
     * The floors in order. A floor naming a promotion gets promotionList with that promotion when
     * it runs now (start and end in epoch seconds), and an empty list otherwise.
     */
    private Object floors(Req req) {
        req.need("clientType");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : store.list("floors")) {
            Map<String, Object> floor = map("title", f.get("title"));
            if (f.get("moreLink") != null) floor.put("moreLink", link(req, str(f.get("moreLink"))));
            if (f.get("children") != null) floor.put("children", children(req, list(f.get("children"))));
            if (f.get("promotionId") != null) {
                List<Map<String, Object>> promotions = new ArrayList<>();
                Map<String, Object> p = store.find("promotions", "id", f.get("promotionId"));
                if (p != null && running(p, now)) {
                    promotions.add(map("promotionId", p.get("id"), "title", p.get("title"),
                            "promotionGoodsPath", f.get("promotionGoodsPath"),
                            "startTime", millis(str(p.get("startTime"))) / 1000, "endTime", millis(str(p.get("endTime"))) / 1000));
                }
                floor.put("promotionList", promotions);
            }
            out.add(floor);
        }
        return out;
    }

    private List<Map<String, Object>> children(Req req, List<Map<String, Object>> children) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : children) {
            Map<String, Object> child = map("icon", req.url(str(c.get("icon"))));
            if (c.get("name") != null) child.put("name", c.get("name"));
            if (c.get("title") != null) child.put("title", c.get("title"));
            if (c.get("isFrame") != null) child.put("isFrame", c.get("isFrame"));
            if (c.get("path") != null) child.put("path", link(req, str(c.get("path"))));
            if (c.get("param") != null) child.put("param", c.get("param"));
            if (c.get("banners") != null) {
                List<Map<String, Object>> banners = new ArrayList<>();
                for (Map<String, Object> b : list(c.get("banners"))) {
                    banners.add(map("imageUrl", req.url(str(b.get("imageUrl"))), "frame", b.get("frame"),
                            "path", link(req, str(b.get("path")))));
                }
                child.put("banners", banners);
            }
            out.add(child);
        }
        return out;
    }

    private Object ceilings(Req req) {
        req.need("clientType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.list("ceilings")) out.add(map("name", c.get("name"), "path", c.get("path")));
        return out;
    }

    /** A page of the promotion's goods on sale; none once the promotion is over or not yet begun. */
    private Object promotionGoods(Req req) {
        Map<String, Object> p = store.find("promotions", "id", req.var("id"));
        if (p == null) throw fail(404, 404, "活动不存在");
        boolean prices = pricesShown(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (running(p, System.currentTimeMillis())) {
            for (Map<String, Object> s : list(p.get("skus"))) {
                Map<String, Object> g = store.sku(str(s.get("skuId")));
                if (g == null || !Boolean.TRUE.equals(g.get("marketEnable"))) continue;
                Object promotionPrice = s.get("promotionPrice") != null ? s.get("promotionPrice") : g.get("price");
                rows.add(map("skuId", g.get("id"), "goodsName", g.get("goodsName"), "original", req.url(str(g.get("original"))),
                        "goodsUnit", g.get("goodsUnit"), "salesNum", g.get("salesNum"), "quantity", g.get("quantity"),
                        "promotionPrice", prices ? promotionPrice : null, "originalPrice", g.get("originalPrice")));
            }
        }
        return page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10));
    }

    /**
     * Goods on sale, filtered by every query parameter naming a goods field (e.g. seasonal=true,
     * categoryId=1101; others are ignored), a page of pageSize (default 10) at pageNumber.
     */
    private Object goodsPage(Req req) {
        boolean prices = pricesShown(req);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : store.list("goods")) {
            if (!Boolean.TRUE.equals(g.get("marketEnable")) || !matches(g, req.query)) continue;
            List<Map<String, Object>> promotions = new ArrayList<>();
            for (Map<String, Object> p : store.list("promotions")) {
                if (!running(p, now)) continue;
                for (Map<String, Object> s : list(p.get("skus"))) {
                    if (str(g.get("id")).equals(str(s.get("skuId")))) promotions.add(map("promotionName", p.get("title")));
                }
            }
            rows.add(map("id", g.get("id"), "goodsName", g.get("goodsName"), "original", req.url(str(g.get("original"))),
                    "simpleSpecs", g.get("simpleSpecs"), "expirationDate", g.get("expirationDate"),
                    "manufacturer", g.get("manufacturer"), "price", prices ? g.get("price") : null,
                    "promotionList", promotions));
        }
        return page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10));
    }

    private static boolean matches(Map<String, Object> goods, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (PAGING.contains(q.getKey()) || !goods.containsKey(q.getKey())) continue;
            if (!q.getValue().equals(str(goods.get(q.getKey())))) return false;
        }
        return true;
    }

    private boolean pricesShown(Req req) {
        Store.Member m = req.member();
        return m != null && "PASS".equals(m.purchaserApplyStatus);
    }

    private static boolean running(Map<String, Object> promotion, long now) {
        return millis(str(promotion.get("startTime"))) <= now && now < millis(str(promotion.get("endTime")));
    }

    /** A server path ("/...") made absolute; an in-app target (coupon, search, ...) kept as it is. */
    private static String link(Req req, String path) {
        return path != null && path.startsWith("/") ? req.url(path) : path;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o == null ? List.of() : (List<Map<String, Object>>) o;
    }
}
