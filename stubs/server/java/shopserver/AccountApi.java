// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Log-in, SMS log-in, token refresh, log-out, and the member's badge counts. */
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

    /** Swaps both tokens. An unknown, ended or expired refresh token is the 403 that sends the app to log-in. */
    private Object refresh(Req req) {
        Store.Tokens t = store.refresh(req.var("refreshToken"));
        if (t == null) throw fail(403, 403, "用户已退出，请重新登录");
        return t;
    }

    /** Ends both tokens of the session; the app looks for "成功" in the body. */
    private Object logout(Req req) {
        req.me();
        store.logout(req.token());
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
