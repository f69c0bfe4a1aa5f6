// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings pages: the member's default address, the member's information, the login password. */
final class SettingApi extends Api {
    SettingApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(B + "/purchaser/address/get/default", this::defaultAddress);
        r.get(B + "/permit/member", req -> member(req, req.me()));
        r.put(B + "/permit/member/modifyPass", this::modifyPass);
    }

    /** The member's address marked as default; data is absent when none is. */
    private Object defaultAddress(Req req) {
        for (Map<String, Object> a : req.me().list("addresses")) {
            if (Boolean.TRUE.equals(a.get("isDefault"))) return new LinkedHashMap<>(a);
        }
        return null;
    }

    private static Map<String, Object> member(Req req, Store.Member m) {
        return map("id", m.id, "username", m.username, "mobile", m.mobile, "face", req.url(m.face),
                "purchaserId", m.purchaserId, "purchaserName", m.purchaserName);
    }

    /** Form password (the old one), newPassword. The member's information comes back on success. */
    private Object modifyPass(Req req) {
        Store.Member m = req.me();
        String password = req.param("password");
        String newPassword = req.need("newPassword");
        if (password == null || !password.equals(m.password)) throw bad("旧密码不正确");
        m.password = newPassword;
        return member(req, m);
    }
}
