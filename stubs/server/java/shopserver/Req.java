// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: path variables, query, form, multipart files, raw body, headers, member. */
final class Req {
    final String method;
    final String path;
    final Map<String, String> vars;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final byte[] raw;
    final Headers headers;
    final String origin;
    private final Store store;

    Req(String method, String path, Map<String, String> vars, String rawQuery, Headers headers, byte[] raw,
        String origin, Store store) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = decodePairs(rawQuery);
        this.headers = headers;
        this.raw = raw;
        this.origin = origin;
        this.store = store;
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decodePairs(body()));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
    }

    String var(String name) {
        return vars.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    String form(String name) {
        return form.get(name);
    }

    /** A form field, else a query parameter. */
    String param(String name) {
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    /** A parameter that must be present and not blank. */
    String need(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw Api.bad("缺少参数" + name);
        return v.trim();
    }

    int intParam(String name, int otherwise) {
        String v = param(name);
        try {
            return v == null || v.isBlank() ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw Api.bad("参数" + name + "格式不正确");
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String body() {
        return new String(raw, StandardCharsets.UTF_8);
    }

    <T> T json(Class<T> type) {
        try {
            T t = Api.GSON.fromJson(body(), type);
            if (t == null) throw Api.bad("请求体为空");
            return t;
        } catch (com.google.gson.JsonParseException e) {
            throw Api.bad("请求体不是有效的JSON");
        }
    }

    Part file(String name) {
        return files.get(name);
    }

    String token() {
        return header("accessToken");
    }

    /** The member of a valid accessToken header, or null. */
    Store.Member member() {
        return store.memberForToken(token());
    }

    /** The member of a valid accessToken header; otherwise the 403 the app refreshes on. */
    Store.Member me() {
        Store.Member m = member();
        if (m != null) return m;
        String t = token();
        throw Api.fail(403, 403, t == null || t.isBlank() ? "未登录，请先登录" : "登录已失效，请重新登录");
    }

    /** An absolute URL on this server: "/x" → origin + "/x", "a.png" → origin + "/wholesale/files/a.png". */
    String url(String ref) {
        if (ref == null || ref.isEmpty() || ref.startsWith("http://") || ref.startsWith("https://")) return ref;
        return origin + (ref.startsWith("/") ? ref : "/wholesale/files/" + ref);
    }

    private static Map<String, String> decodePairs(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            m.putIfAbsent(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 2 > raw.length || raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.put(name, new Part(filename, ct.equals(head) ? "application/octet-stream" : ct.trim(), content));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An uploaded file part. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
