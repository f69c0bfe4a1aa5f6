// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue: the category tree, hot words, keyword search with its filter conditions, and the
 * goods detail (which records a footprint for a logged-in member). Prices are only shown to a
 * member whose purchaser has passed the audit; everyone else gets null prices.
 */
final class GoodsApi extends Api {
    static final int SEARCH_PAGE_SIZE = 10;
    /** The filter groups of a keyword search: label, sku field. */
    private static final String[][] CONDITIONS = {
            {"生产厂家", "manufacturer"}, {"剂型", "dosageForm"}, {"处方类型", "prescriptionDrugType"}};

    GoodsApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/goods/category/get/{parentId}", this::categories);
        r.get(B + "/goods/goods/hot-words", req -> store.strings("hotWords"));
        r.get(B + "/goods/goods/sku/keyword", this::search);
        r.get(B + "/goods/goods/sku/keyword/condition", this::conditions);
        r.get(B + "/goods/goods/sku/{skuId}", this::detail);
    }

    /** Whether prices may be shown to this member (null: a guest). */
    static boolean pricesVisible(Store.Member m) {
        return m != null && "PASS".equals(m.purchaserApplyStatus);
    }

    /** The sku's lowest price among its promotions running now, else its price. */
    static Object promotionPrice(Store store, Map<String, Object> sku) {
        Object best = sku.get("price");
        for (Map<String, Object> p : activePromotions(store, str(sku.get("id")))) {
            for (Map<String, Object> s : skusOf(p)) {
                Object price = s.get("promotionPrice");
                if (str(sku.get("id")).equals(str(s.get("skuId"))) && price != null
                        && ((Number) price).doubleValue() < ((Number) best).doubleValue()) best = price;
            }
        }
        return best;
    }

    /** The promotions whose time window holds now and which include the sku. */
    static List<Map<String, Object>> activePromotions(Store store, String skuId) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.list("promotions")) {
            if (millis(str(p.get("startTime"))) > now || now >= millis(str(p.get("endTime")))) continue;
            for (Map<String, Object> s : skusOf(p)) {
                if (skuId.equals(str(s.get("skuId")))) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> skusOf(Map<String, Object> promotion) {
        Object skus = promotion.get("skus");
        return skus == null ? List.of() : (List<Map<String, Object>>) skus;
    }

    /** The categories under parentId ("0": the top level), each with its whole subtree. */
    private Object categories(Req req) {
        String parent = req.var("parentId");
        List<Map<String, Object>> level = store.list("categories");
        if (!parent.equals("0")) {
            Map<String, Object> node = findCategory(level, parent);
            if (node == null) throw fail(404, 404, "分类不存在");
            level = children(node);
        }
        return tree(req, level, parent);
    }

    private List<Map<String, Object>> tree(Req req, List<Map<String, Object>> level, String parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : level) {
            out.add(map("id", c.get("id"), "name", c.get("name"), "parentId", parentId,
                    "icon", req.url(str(c.get("icon"))), "children", tree(req, children(c), str(c.get("id")))));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> category) {
        Object children = category.get("children");
        return children == null ? List.of() : (List<Map<String, Object>>) children;
    }

    private static Map<String, Object> findCategory(List<Map<String, Object>> level, String id) {
        for (Map<String, Object> c : level) {
            if (id.equals(str(c.get("id")))) return c;
            Map<String, Object> found = findCategory(children(c), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Goods on sale matching keyword (in the name, manufacturer, mnemonic code, approval number or
     * the name of a category on its path), narrowed by the filter groups' fields, only those in
     * stock when available=true; sort=price (lowest first), quantity (most stock first), else the
     * catalogue order. Pages of 10 from pageNumber 1.
     */
    private Object search(Req req) {
        List<Map<String, Object>> rows = matching(req.param("keyword"), req.query);
        if ("true".equals(req.param("available"))) rows.removeIf(g -> ((Number) g.get("quantity")).intValue() <= 0);
        String sort = req.param("sort") == null ? "" : req.param("sort");
        if (sort.equals("price")) {
            rows.sort(Comparator.comparingDouble(g -> ((Number) g.get("price")).doubleValue()));
        } else if (sort.equals("quantity")) {
            rows.sort(Comparator.comparingInt((Map<String, Object> g) -> ((Number) g.get("quantity")).intValue()).reversed());
        }
        boolean prices = pricesVisible(req.member());
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> g : rows) {
            records.add(map("id", g.get("id"), "goodsName", g.get("goodsName"), "goodsUnit", g.get("goodsUnit"),
                    "price", prices ? g.get("price") : null, "expirationDate", g.get("expirationDate"),
                    "simpleSpecs", g.get("simpleSpecs"), "manufacturer", g.get("manufacturer"),
                    "original", req.url(str(g.get("original"))), "pack", g.get("pack"), "quantity", g.get("quantity")));
        }
        return page(records, Math.max(1, req.intParam("pageNumber", 1)), SEARCH_PAGE_SIZE);
    }

    /** The filter groups for the goods matching keyword, each with the values those goods have. */
    private Object conditions(Req req) {
        List<Map<String, Object>> rows = matching(req.param("keyword"), Map.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] c : CONDITIONS) {
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> g : rows) if (g.get(c[1]) != null) seen.add(str(g.get(c[1])));
            if (seen.isEmpty()) continue;
            List<Map<String, Object>> values = new ArrayList<>();
            for (String v : seen) values.add(map("label", v, "value", v));
            out.add(map("label", c[0], "key", c[1], "values", values));
        }
        return out;
    }

    private List<Map<String, Object>> matching(String keyword, Map<String, String> filters) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.list("goods")) {
            if (!Boolean.TRUE.equals(g.get("marketEnable"))) continue;
            if (!k.isEmpty() && !matches(g, k)) continue;
            boolean kept = true;
            for (String[] c : CONDITIONS) {
                String want = filters.get(c[1]);
                if (want != null && !want.isBlank() && !want.equals(str(g.get(c[1])))) kept = false;
            }
            if (kept) out.add(g);
        }
        return out;
    }

    private boolean matches(Map<String, Object> g, String k) {
        for (String field : new String[] {"goodsName", "manufacturer", "mnemonicCode", "approvalNo"}) {
            if (g.get(field) != null && str(g.get(field)).toLowerCase().contains(k)) return true;
        }
        for (String id : str(g.getOrDefault("categoryPath", "")).split(",")) {
            Map<String, Object> c = id.isEmpty() ? null : findCategory(store.list("categories"), id);
            if (c != null && str(c.get("name")).toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /**
     * {data: the sku, extension: its facts, promotions: those running now (endTime in epoch
     * seconds)}. A logged-in member's footprints get this sku first, once.
     */
    private Object detail(Req req) {
        Map<String, Object> g = store.sku(req.var("skuId"));
        if (g == null) throw fail(404, 404, "商品不存在");
        Store.Member m = req.member();
        boolean prices = pricesVisible(m);
        List<String> gallery = new ArrayList<>();
        Object images = g.get("goodsGalleryList");
        if (images instanceof List<?>) for (Object i : (List<?>) images) gallery.add(req.url(str(i)));
        Map<String, Object> data = map("id", g.get("id"), "goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"),
                "simpleSpecs", g.get("simpleSpecs"), "price", prices ? g.get("price") : null,
                "promotionPrice", prices ? promotionPrice(store, g) : null, "goodsUnit", g.get("goodsUnit"),
                "identifier", g.get("identifier"), "pack", g.get("pack"), "quantity", g.get("quantity"),
                "expirationDate", g.get("expirationDate"), "original", req.url(str(g.get("original"))),
                "goodsGalleryList", gallery);
        Map<String, Object> extension = map("manufacturer", g.get("manufacturer"), "indications", g.get("indications"),
                "approvalNo", g.get("approvalNo"), "place", g.get("place"),
                "medicalInsuranceType", g.get("medicalInsuranceType"));
        List<Map<String, Object>> promotions = new ArrayList<>();
        for (Map<String, Object> p : activePromotions(store, str(g.get("id")))) {
            promotions.add(map("id", p.get("id"), "promotionType", p.get("promotionType"), "title", p.get("title"),
                    "rules", p.get("rules"), "endTime", millis(str(p.get("endTime"))) / 1000,
                    "detailAppImage", req.url(str(p.get("detailAppImage")))));
        }
        if (m != null) {
            List<Map<String, Object>> footprints = m.list("footprints");
            footprints.removeIf(f -> str(g.get("id")).equals(str(f.get("skuId"))));
            footprints.add(0, map("skuId", g.get("id"), "time", time(System.currentTimeMillis())));
        }
        return map("data", data, "extension", extension, "promotions", promotions);
    }
}
