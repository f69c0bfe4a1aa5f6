// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Log-in, SMS log-in, token refresh, log-out, the member's badge counts, registration, password
 * reset, and the purchaser a new member applies with (business types, qualification materials,
 * submit for audit).
 */
final class AccountApi extends Api {
    AccountApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.post(B + "/permit/member/login", this::login);
        r.post(B + "/permit/member/smsLogin", this::smsLogin);
        r.get(B + "/permit/member/refresh/{refreshToken}", this::refresh);
        r.post(B + "/permit/member/logout", this::logout);
        r.post(B + "/permit/member/register", this::register);
        r.post(B + "/permit/member/resetByMobile", this::resetByMobile);
        r.post(B + "/purchaser/molds", req -> molds());
        r.post(B + "/purchaser/molds/{mold}/classifications", this::classifications);
        r.post(B + "/purchaser/purchaser", this::savePurchaser);
        r.post(B + "/purchaser/purchaser/{id}/materials/{classificationId}", this::saveMaterial);
        r.put(B + "/purchaser/purchaser/{id}/audit", this::audit);
        r.get(B + "/order/order/orderStatus/statistics", req -> counts(store.orders(req.me().id), "orderStatus"));
        r.get(B + "/order/afterSale/serviceStatus/statistics", req -> counts(store.afterSales(req.me().id), "serviceStatus"));
        r.get(B + "/trade/carts/count", req -> store.cart(req.me().id).size());
    }

    /** Form username (or mobile), password. Failures are HTTP 400; the app shows the body's msg. */
    private Object login(Req req) {
        String username = req.param("username");
        String password = req.param("password");
        if (username == null || username.isBlank() || password == null || password.isEmpty()) {
            throw bad("请输入账号和密码");
        }
        Store.Member m = store.member(username.trim());
        if (m == null || !password.equals(m.password)) throw bad("账号或密码错误");
        return store.login(m);
    }

    /** Form mobile, code (from the LOGIN scene). A wrong code is 80210, which the app matches. */
    private Object smsLogin(Req req) {
        String mobile = req.need("mobile");
        String code = req.need("code");
        Store.Member m = store.member(mobile);
        if (m == null) throw bad("该手机号尚未注册");
        if (!store.useSms(mobile, "LOGIN", code)) throw fail(400, 80210, "短信验证码错误");
        return store.login(m);
    }

    /**
     * Issues both tokens anew. An unknown, used, ended or expired refresh token is answered with
     * status 200, code 403 and no data: the app's refresh callback takes that message to the log-in
     * screen (a 403 status would make its interceptor refresh again on the refresh itself).
     */
    private Object refresh(Req req) {
        Store.Tokens t = store.refresh(req.var("refreshToken"));
        if (t == null) return error(fail(200, 403, "用户已退出，请重新登录"));
        return t;
    }

    /** Ends both tokens of the session; the app looks for "成功" in the body. */
    private Object logout(Req req) {
        req.me();
        store.logout(req.token());
        return null;
    }

    /**
     * Form mobilePhone, code (REGISTER scene), name, password. A new member is logged in at once;
     * the app matches "已被注册" and "短信验证码错误" in the error body.
     */
    private Object register(Req req) {
        String mobile = req.need("mobilePhone");
        String name = req.need("name");
        String password = req.param("password");
        if (!mobile.matches("1\\d{10}")) throw bad("手机号码格式不正确");
        if (password == null || password.length() < 6) throw bad("密码不能少于6位");
        if (store.member(mobile) != null) throw bad("该手机号已被注册");
        if (!store.useSms(mobile, "REGISTER", req.param("code"))) throw fail(400, 80210, "短信验证码错误");
        Store.Member m = new Store.Member();
        m.username = mobile;
        m.mobile = mobile;
        m.password = password;
        m.name = name;
        m.nickName = name;
        return store.login(store.addMember(m));
    }

    /** Form mobile, code (FIND_USER scene), password: the member's new password. */
    private Object resetByMobile(Req req) {
        String mobile = req.need("mobile");
        String password = req.param("password");
        Store.Member m = store.member(mobile);
        if (m == null) throw bad("该手机号尚未注册");
        if (password == null || password.length() < 6) throw bad("密码不能少于6位");
        if (!store.useSms(mobile, "FIND_USER", req.param("code"))) throw fail(400, 80210, "短信验证码错误");
        m.password = password;
        return null;
    }

    /** The business types a purchaser registers as: [{id, name}]. */
    private Object molds() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> mold : store.list("molds")) out.add(map("id", mold.get("id"), "name", mold.get("name")));
        return out;
    }

    /** The qualification classifications of a business type; form required=true|false picks one side, none gives all. */
    @SuppressWarnings("unchecked")
    private Object classifications(Req req) {
        Map<String, Object> mold = store.find("molds", "id", req.var("mold"));
        if (mold == null) throw fail(404, 404, "商业类型不存在");
        String required = req.param("required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) mold.get("classifications")) {
            if (required == null || required.isBlank() || required.trim().equals(str(c.get("required")))) {
                out.add(map("classificationId", c.get("classificationId"), "classificationName", c.get("classificationName"),
                        "required", c.get("required")));
            }
        }
        return out;
    }

    /**
     * Step 2 of registration: the member's purchaser (company), created on the first call and
     * updated on later ones while it is not yet approved; its status is APPLY whatever the form's
     * applyStatus says. The business type (mold) may still be missing; the audit asks for it.
     * Answers {id}.
     */
    private Object savePurchaser(Req req) {
        Store.Member m = req.me();
        String mobile = req.param("mobile") == null ? "" : req.param("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw bad("手机号码格式不正确");
        String name = req.need("name");
        String detail = req.param("detail");
        if (detail == null || detail.isBlank()) throw bad("详细地址不能为空");
        String[] ids = req.param("consigneeAddressIdPath") == null ? new String[0] : req.param("consigneeAddressIdPath").split(",");
        if (ids.length != 3 || CommonApi.region(store, ids) == null) throw bad("请选择所在地区");
        String mold = req.param("mold");
        if (mold != null && store.find("molds", "id", mold) == null) throw bad("商业类型不存在");
        Map<String, Object> p = m.purchaserId == null ? null : store.find("purchasers", "id", m.purchaserId);
        if (p != null && "PASS".equals(p.get("applyStatus"))) throw bad("采购商资质已审核通过");
        if (p == null) {
            p = map("id", store.newId(), "memberId", m.id, "materials", new ArrayList<Map<String, Object>>());
            store.list("purchasers").add(p);
        }
        p.put("name", name);
        p.put("legalPersonName", req.param("legalPersonName"));
        p.put("mold", mold);
        p.put("mobile", mobile);
        p.put("consigneeAddressIdPath", String.join(",", ids));
        p.put("consigneeAddressPath", req.param("consigneeAddressPath"));
        p.put("detail", detail.trim());
        p.put("applyStatus", "APPLY");
        m.purchaserId = str(p.get("id"));
        m.purchaserName = name;
        m.purchaserApplyStatus = str(p.get("applyStatus"));
        return map("id", p.get("id"));
    }

    /** The member's own purchaser by id, else 404. */
    private Map<String, Object> ownPurchaser(Req req) {
        Store.Member m = req.me();
        Map<String, Object> p = store.find("purchasers", "id", req.var("id"));
        if (p == null || !m.id.equals(p.get("memberId"))) throw fail(404, 404, "采购商不存在");
        return p;
    }

    /** Form filePath (an uploaded file's URL): the material of one classification, replacing an earlier one. */
    @SuppressWarnings("unchecked")
    private Object saveMaterial(Req req) {
        Map<String, Object> p = ownPurchaser(req);
        String classificationId = req.var("classificationId");
        String filePath = req.need("filePath");
        if (classification(p, classificationId) == null) throw bad("该商业类型没有此资质分类");
        List<Map<String, Object>> materials = (List<Map<String, Object>>) p.computeIfAbsent("materials", k -> new ArrayList<>());
        materials.removeIf(x -> classificationId.equals(str(x.get("classificationId"))));
        Map<String, Object> material = map("classificationId", classificationId, "filePath", filePath, "applyStatus", "APPLY");
        materials.add(material);
        return map("classificationId", classificationId, "url", filePath, "applyStatus", "APPLY");
    }

    /** Submits the purchaser for audit once it has a business type and every required material. */
    @SuppressWarnings("unchecked")
    private Object audit(Req req) {
        Map<String, Object> p = ownPurchaser(req);
        Map<String, Object> mold = store.find("molds", "id", p.get("mold"));
        if (mold == null) throw bad("请选择商业类型");
        List<String> missing = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) mold.get("classifications")) {
            if (!Boolean.TRUE.equals(c.get("required"))) continue;
            boolean has = false;
            for (Map<String, Object> x : (List<Map<String, Object>>) p.getOrDefault("materials", List.of())) {
                has |= str(c.get("classificationId")).equals(str(x.get("classificationId")));
            }
            if (!has) missing.add(str(c.get("classificationName")));
        }
        if (!missing.isEmpty()) throw bad("请上传" + String.join("、", missing));
        p.put("applyStatus", "APPLY");
        p.put("auditTime", time(System.currentTimeMillis()));
        req.me().purchaserApplyStatus = "APPLY";
        return null;
    }

    /** The classification of the purchaser's business type with this id, or null (also when no type is chosen). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> classification(Map<String, Object> purchaser, String classificationId) {
        Map<String, Object> mold = store.find("molds", "id", purchaser.get("mold"));
        if (mold == null) return null;
        for (Map<String, Object> c : (List<Map<String, Object>>) mold.get("classifications")) {
            if (classificationId.equals(str(c.get("classificationId")))) return c;
        }
        return null;
    }

    /** [{<field>: status, num}] for each status the member's live records have, in first-seen order. */
    private static List<Map<String, Object>> counts(List<Map<String, Object>> records, String field) {
        Map<String, Integer> num = new LinkedHashMap<>();
        for (Map<String, Object> r : records) {
            if (Boolean.TRUE.equals(r.get("deleteFlag")) || r.get(field) == null) continue;
            num.merge(str(r.get(field)), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        num.forEach((status, n) -> out.add(map(field, status, "num", n)));
        return out;
    }
}
