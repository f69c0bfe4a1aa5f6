// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of an area: a class that registers its routes in {@link #routes(Router)}. A handler
 * returns the reply's data (wrapped in the envelope by the router) or a {@link Reply}, and throws
 * a {@link Fail} for an error.
 */
abstract class Api {
    static final String B = "/wholesale/buyer/purchaser";
    static final String E = "/wholesale/essential/common";
    /** Numbers read into Object stay Long when integral, so they never print as 1.0. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Gson WITH_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    protected final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void routes(Router r);

    /** The success envelope around data. */
    static Reply ok(Object data) {
        Map<String, Object> body = envelope(true, "成功", 200);
        body.put("data", data);
        return Reply.json(200, GSON.toJson(body));
    }

    /** An error: HTTP status, the code inside the body, the message the app shows. */
    static Fail fail(int status, int code, String msg) {
        return new Fail(status, code, msg);
    }

    static Fail bad(String msg) {
        return fail(400, 400, msg);
    }

    static Reply error(Fail f) {
        Map<String, Object> body = envelope(false, f.msg, f.code);
        body.put("data", null);
        return Reply.json(f.status, WITH_NULLS.toJson(body));
    }

    private static Map<String, Object> envelope(boolean success, String msg, int code) {
        return map("success", success, "msg", msg, "code", code, "timestamp", System.currentTimeMillis());
    }

    /** An ordered map from key, value, key, value, ... */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A page of rows: {records,total,size,current,pages}; pageNumber counts from 1. */
    static Map<String, Object> page(List<?> rows, int pageNumber, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (pageNumber - 1) * pageSize));
        int to = Math.min(rows.size(), from + pageSize);
        return map("records", new ArrayList<>(rows.subList(from, to)), "total", rows.size(), "size", pageSize,
                "current", pageNumber, "pages", (rows.size() + pageSize - 1) / pageSize);
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    /** A reply sent as it is: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler; the router answers with the error envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final String msg;

        Fail(int status, int code, String msg) {
            super(code + " " + msg);
            this.status = status;
            this.code = code;
            this.msg = msg;
        }
    }
}
