// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes (method, path pattern with {name} segments) to handlers. Repeated slashes in the request
 * path are collapsed and a trailing slash dropped before matching; where two patterns match, the
 * one with more literal segments wins. Handlers run one at a time under the store's lock.
 */
final class Router implements HttpHandler {
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private record Route(String method, String[] segs, int literals, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final String origin;

    Router(Store store, String origin) {
        this.store = store;
        this.origin = origin;
    }

    void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    void put(String pattern, Handler h) {
        add("PUT", pattern, h);
    }

    void delete(String pattern, Handler h) {
        add("DELETE", pattern, h);
    }

    void add(String method, String pattern, Handler h) {
        String[] segs = split(pattern);
        int literals = 0;
        for (String s : segs) if (!s.startsWith("{")) literals++;
        for (Route r : routes) {
            if (r.method.equals(method) && shape(r.segs).equals(shape(segs))) {
                throw new IllegalStateException("route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(new Route(method, segs, literals, h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Api.Reply reply;
        String method = ex.getRequestMethod();
        String path = "/" + String.join("/", split(ex.getRequestURI().getRawPath()));
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            reply = dispatch(method, path, ex, raw);
        } catch (Api.Fail f) {
            reply = Api.error(f);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Api.error(Api.fail(500, 500, "服务器内部错误"));
        }
        System.out.println("[shop-server] " + method + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Api.Reply dispatch(String method, String path, HttpExchange ex, byte[] raw) throws Exception {
        String[] segs = split(path);
        Route best = null;
        for (Route r : routes) {
            if (r.method.equals(method) && matches(r.segs, segs) && (best == null || r.literals > best.literals)) best = r;
        }
        if (best == null) throw Api.fail(404, 404, "接口不存在: " + method + " " + path);
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < segs.length; i++) {
            String p = best.segs[i];
            if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), Req.decode(segs[i]));
        }
        Req req;
        try {
            req = new Req(method, path, vars, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw, origin, store);
        } catch (IllegalArgumentException e) {
            throw Api.bad("请求参数格式不正确");
        }
        Object out;
        synchronized (store) {
            out = best.handler.handle(req);
        }
        return out instanceof Api.Reply ? (Api.Reply) out : Api.ok(out);
    }

    private static boolean matches(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return false;
        for (int i = 0; i < segs.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(segs[i])) return false;
        }
        return true;
    }

    private static String shape(String[] segs) {
        return String.join("/", segs).replaceAll("\\{[^}]*}", "{}");
    }

    /** Path segments without empty ones, so "a//b/" and "a/b" are the same path. */
    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }
}
