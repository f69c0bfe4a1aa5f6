// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.List;
import java.util.Map;

/** The member's cart: adding goods. Cart lines are {skuId, num, checked} in member.list("cart"). */
final class CartApi extends Api {
    CartApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.post(B + "/trade/carts", this::add);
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
    private boolean qualified(Store.Member m, String classificationId) {
        if (classificationId == null) return true;
        Map<String, Object> purchaser = m.purchaserId == null ? null : store.find("purchasers", "id", m.purchaserId);
        Object materials = purchaser == null ? null : purchaser.get("materials");
        if (materials == null) return false;
        for (Map<String, Object> mat : (List<Map<String, Object>>) materials) {
            if (classificationId.equals(str(mat.get("classificationId"))) && "PASS".equals(mat.get("applyStatus"))) return true;
        }
        return false;
    }
}
