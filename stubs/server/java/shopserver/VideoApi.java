// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The video community: the market tree the videos are filed under, the pages of videos of a
 * market, a video's detail (each fetch counts a view) and the member's likes of videos,
 * {type: VIDEO, id} in member.list("likes").
 */
final class VideoApi extends Api {
    static final int PAGE_SIZE = 10;

    VideoApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/market/market/get/{parentId}", this::markets);
        r.get(B + "/popularize/video", this::videos);
        r.get(B + "/popularize/video/{id}", this::detail);
        r.get(B + "/member/like/isLike/VIDEO/{id}", req -> like(req.me(), req.var("id")) != null);
        r.post(B + "/member/like/add/VIDEO/{id}", this::addLike);
        r.delete(B + "/member/like/delete/VIDEO/{id}", this::deleteLike);
    }

    /** The markets under parentId ("0": the top level), each with its children {id, name}. */
    private Object markets(Req req) {
        String parent = req.var("parentId");
        List<Map<String, Object>> level = store.list("markets");
        if (!parent.equals("0")) {
            Map<String, Object> node = null;
            for (Map<String, Object> m : level) if (parent.equals(str(m.get("id")))) node = m;
            if (node == null) throw fail(404, 404, "市场不存在");
            level = children(node);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : level) {
            List<Map<String, Object>> kids = new ArrayList<>();
            for (Map<String, Object> c : children(m)) kids.add(map("id", c.get("id"), "name", c.get("name"), "parentId", m.get("id")));
            out.add(map("id", m.get("id"), "name", m.get("name"), "parentId", parent, "children", kids));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> market) {
        Object children = market.get("children");
        return children == null ? List.of() : (List<Map<String, Object>>) children;
    }

    /**
     * Pages of 10 (pageNumber from 1) of the videos of marketId, newest first: a top-level market
     * holds its children's videos; an empty or missing marketId is all videos; an unknown one has none.
     */
    private Object videos(Req req) {
        String marketId = req.param("marketId") == null ? "" : req.param("marketId").trim();
        List<String> markets = new ArrayList<>();
        if (!marketId.isEmpty()) {
            markets.add(marketId);
            for (Map<String, Object> m : store.list("markets")) {
                if (marketId.equals(str(m.get("id")))) for (Map<String, Object> c : children(m)) markets.add(str(c.get("id")));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : store.list("videos")) {
            if (marketId.isEmpty() || markets.contains(str(v.get("marketId")))) rows.add(v);
        }
        rows.sort(Comparator.comparing((Map<String, Object> v) -> str(v.get("createTime"))).reversed());
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> v : rows) records.add(record(req, v));
        return page(records, Math.max(1, req.intParam("pageNumber", 1)), PAGE_SIZE);
    }

    /** A video as a list row: with the pack of its goods, the step the app adds it to the cart in. */
    private Map<String, Object> record(Req req, Map<String, Object> v) {
        Map<String, Object> sku = v.get("skuId") == null ? null : store.sku(str(v.get("skuId")));
        return map("id", v.get("id"), "marketId", v.get("marketId"), "skuId", v.get("skuId"),
                "cover", req.url(str(v.get("cover"))), "title", v.get("title"), "author", v.get("author"),
                "duration", v.get("duration"), "viewCount", v.get("viewCount"),
                "pack", sku == null ? null : sku.get("pack"), "createTime", v.get("createTime"));
    }

    /** The video with its address; this view is counted first. */
    private Object detail(Req req) {
        Map<String, Object> v = video(req.var("id"));
        v.put("viewCount", ((Number) v.get("viewCount")).longValue() + 1);
        Map<String, Object> out = record(req, v);
        out.put("url", req.url(str(v.get("url"))));
        return out;
    }

    private Map<String, Object> video(String id) {
        Map<String, Object> v = store.find("videos", "id", id);
        if (v == null) throw fail(404, 404, "视频不存在");
        return v;
    }

    private static Map<String, Object> like(Store.Member m, String id) {
        for (Map<String, Object> l : m.list("likes")) {
            if ("VIDEO".equals(l.get("type")) && id.equals(str(l.get("id")))) return l;
        }
        return null;
    }

    private Object addLike(Req req) {
        Store.Member m = req.me();
        String id = video(req.var("id")).get("id").toString();
        if (like(m, id) != null) throw bad("已点赞，请勿重复点赞");
        Map<String, Object> l = map("type", "VIDEO", "id", id);
        m.list("likes").add(l);
        return l;
    }

    /** Answers how many likes were removed (0 when the video was not liked). */
    private Object deleteLike(Req req) {
        Store.Member m = req.me();
        Map<String, Object> l = like(m, req.var("id"));
        return l != null && m.list("likes").remove(l) ? 1 : 0;
    }
}
