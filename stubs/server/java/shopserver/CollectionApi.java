// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The member's collections of goods and videos: {type: GOODS|VIDEO, id, createTime} in
 * member.list("collections"), newest first.
 */
final class CollectionApi extends Api {
    CollectionApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/member/collection/isCollection/{type}/{id}", req -> find(req.me(), type(req), req.var("id")) != null);
        r.post(B + "/member/collection/add/{type}/{id}", this::add);
        r.delete(B + "/member/collection/delete/{type}/{ids}", this::delete);
        r.get(B + "/member/collection/{type}", this::list);
    }

    private static String type(Req req) {
        String type = req.var("type");
        if (!type.equals("GOODS") && !type.equals("VIDEO")) throw bad("不支持的收藏类型");
        return type;
    }

    private static Map<String, Object> find(Store.Member m, String type, String id) {
        for (Map<String, Object> c : m.list("collections")) {
            if (type.equals(c.get("type")) && id.equals(str(c.get("id")))) return c;
        }
        return null;
    }

    /** A second collect of the same item is 20017 in a 200 reply, whose msg the app shows. */
    private Object add(Req req) {
        Store.Member m = req.me();
        String type = type(req);
        String id = req.var("id");
        if (item(type, id) == null) throw fail(404, 404, type.equals("GOODS") ? "商品不存在" : "视频不存在");
        if (find(m, type, id) != null) throw fail(200, 20017, "已收藏，请勿重复收藏");
        Map<String, Object> c = map("type", type, "id", id, "createTime", time(System.currentTimeMillis()));
        m.list("collections").add(0, c);
        return c;
    }

    /** ids: comma-separated; empty entries (the app sends a leading comma) are skipped. Answers the count removed. */
    private Object delete(Req req) {
        Store.Member m = req.me();
        String type = type(req);
        List<String> ids = new ArrayList<>();
        for (String id : req.var("ids").split(",")) if (!id.isBlank()) ids.add(id.trim());
        if (ids.isEmpty()) throw bad("请选择要取消收藏的内容");
        List<Map<String, Object>> collections = m.list("collections");
        int before = collections.size();
        collections.removeIf(c -> type.equals(c.get("type")) && ids.contains(str(c.get("id"))));
        return before - collections.size();
    }

    /** A page (pageNumber, pageSize; default all) of the collected items of type, newest first, with their display fields. */
    private Object list(Req req) {
        Store.Member m = req.me();
        String type = type(req);
        boolean prices = GoodsApi.pricesVisible(m);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : m.list("collections")) {
            if (!type.equals(c.get("type"))) continue;
            Map<String, Object> item = item(type, str(c.get("id")));
            if (item == null) continue;
            if (type.equals("GOODS")) {
                rows.add(map("id", c.get("id"), "skuId", item.get("id"), "goodsName", item.get("goodsName"),
                        "image", req.url(str(item.get("original"))), "simpleSpecs", item.get("simpleSpecs"),
                        "expirationDate", item.get("expirationDate"), "manufacturer", item.get("manufacturer"),
                        "price", prices ? item.get("price") : null, "goodsUnit", item.get("goodsUnit"),
                        "createTime", c.get("createTime")));
            } else {
                Map<String, Object> sku = item.get("skuId") == null ? null : store.sku(str(item.get("skuId")));
                rows.add(map("id", c.get("id"), "videoId", item.get("id"), "title", item.get("title"),
                        "author", item.get("author"), "cover", req.url(str(item.get("cover"))),
                        "url", req.url(str(item.get("url"))), "viewCount", item.get("viewCount"),
                        "skuId", item.get("skuId"), "duration", item.get("duration"),
                        "pack", sku == null ? null : sku.get("pack"), "createTime", c.get("createTime")));
            }
        }
        int size = Math.max(1, req.intParam("pageSize", Math.max(1, rows.size())));
        return page(rows, Math.max(1, req.intParam("pageNumber", 1)), size);
    }

    private Map<String, Object> item(String type, String id) {
        return type.equals("GOODS") ? store.sku(id) : store.find("videos", "id", id);
    }
}
