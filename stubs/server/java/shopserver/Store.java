// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The backend's state, loaded from seed.json. Catalogue data (goods, categories, regions, ...)
 * stays the seed's own maps and lists, changed in place; members are {@link Member}s and keep
 * their own records (cart, orders, after-sales, coupons, ...) by kind. The router runs every
 * handler under this object's lock.
 */
public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, Object> seed;
    private final List<Member> members;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Jwt jwt = new Jwt();
    private long accessTtl = 2 * 3600;
    private long refreshTtl = 7 * 24 * 3600;
    private long lastId;

    Store(Reader json) {
        seed = Api.GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        members = Api.GSON.fromJson(Api.GSON.toJsonTree(seed.remove("members")), new TypeToken<ArrayList<Member>>() { }.getType());
        // A promotion runs for "endsInDays" days from the start of the server, as a real one would end soon.
        for (Map<String, Object> p : list("promotions")) {
            Object days = p.remove("endsInDays");
            if (days != null) p.put("endTime", Api.time(System.currentTimeMillis() + ((Number) days).longValue() * 86_400_000L));
        }
    }

    /** A fresh state from the class-path resource /seed.json, else the file stubs/server/seed.json. */
    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new Store(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (Reader r = Files.newBufferedReader(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(r);
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json not found on the class path nor in stubs/server/", e);
        }
    }

    // ---- catalogue (seed data, live) ----

    /** A list of the seed, e.g. "goods", "categories", "regions", "videos", "coupons". */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** An object of the seed, e.g. "custCare", "store", "materialShipAddress". */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> obj(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    /** A string list of the seed, e.g. "hotWords", "salesMobiles". */
    @SuppressWarnings("unchecked")
    public synchronized List<String> strings(String key) {
        return (List<String>) seed.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The first row of list(key) whose field equals value as text, or null. */
    public synchronized Map<String, Object> find(String key, String field, Object value) {
        for (Map<String, Object> row : list(key)) {
            if (Objects.equals(Api.str(row.get(field)), Api.str(value))) return row;
        }
        return null;
    }

    public Map<String, Object> sku(String skuId) {
        return find("goods", "id", skuId);
    }

    // ---- members ----

    public synchronized List<Member> members() {
        return members;
    }

    /** The member with this username or mobile, or null. */
    public synchronized Member member(String username) {
        for (Member m : members) if (Objects.equals(m.username, username) || Objects.equals(m.mobile, username)) return m;
        return null;
    }

    public synchronized Member memberById(String id) {
        for (Member m : members) if (Objects.equals(m.id, id)) return m;
        return null;
    }

    public synchronized Member addMember(Member m) {
        if (m.id == null) m.id = newId();
        members.add(m);
        return m;
    }

    public List<Map<String, Object>> cart(String memberId) {
        return memberById(memberId).list("cart");
    }

    public List<Map<String, Object>> orders(String memberId) {
        return memberById(memberId).list("orders");
    }

    public List<Map<String, Object>> afterSales(String memberId) {
        return memberById(memberId).list("afterSales");
    }

    // ---- tokens ----

    /** Issues a new access token (JWT) and refresh token for the member. */
    public synchronized Tokens login(Member m) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> context = Api.map("memberId", m.id, "username", m.username, "name", m.name,
                "nickName", m.nickName, "purchaserId", m.purchaserId, "purchaserName", m.purchaserName,
                "purchaserApplyStatus", m.purchaserApplyStatus, "mold", purchaserMold(m));
        String access = jwt.sign(Api.map("sub", m.username, "jti", newId(), "userContext", Api.GSON.toJson(context),
                "iat", now, "exp", now + accessTtl));
        Session s = new Session(m.id, access, HexFormat.of().formatHex(bytes(24)), now + refreshTtl);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return new Tokens(s.access, s.refresh);
    }

    /** The member of a well-signed, unexpired access token whose session is not ended, or null. */
    public synchronized Member memberForToken(String accessToken) {
        JsonObject claims = jwt.verify(accessToken);
        Session s = claims == null ? null : byAccess.get(accessToken);
        return s == null || s.ended ? null : memberById(s.memberId);
    }

    /**
     * Uses up the refresh token and opens a new session; null if it is unknown, used, ended or
     * expired. The old access token stays valid until its own exp, so a request still on its way
     * with it is not refused.
     */
    public synchronized Tokens refresh(String refreshToken) {
        Session s = byRefresh.get(refreshToken);
        if (s == null || s.ended || s.refreshUsed || s.refreshExp <= System.currentTimeMillis() / 1000) return null;
        s.refreshUsed = true;
        return login(memberById(s.memberId));
    }

    /** The business type (mold) of the member's purchaser, or null. */
    private String purchaserMold(Member m) {
        Map<String, Object> p = m.purchaserId == null ? null : find("purchasers", "id", m.purchaserId);
        return p == null ? null : Api.str(p.get("mold"));
    }

    /** Ends the session of this access token (both of its tokens). */
    public synchronized void logout(String accessToken) {
        Session s = byAccess.get(accessToken);
        if (s != null) s.ended = true;
    }

    /** Token lifetimes in seconds (defaults: 2 hours, 7 days); they apply to tokens issued afterwards. */
    public synchronized void tokenTtl(long accessSeconds, long refreshSeconds) {
        accessTtl = accessSeconds;
        refreshTtl = refreshSeconds;
    }

    // ---- SMS codes ----

    /** Issues a 6-digit code for mobile and scene (LOGIN, REGISTER, WALLET_PASSWORD, FIND_USER), valid 5 minutes. */
    public synchronized String sendSms(String mobile, String scene) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms.put(mobile + "/" + scene, new Sms(code, System.currentTimeMillis() + 5 * 60_000));
        return code;
    }

    /** The code last issued for mobile and scene while it is valid and unused, or null. */
    public synchronized String smsCode(String mobile, String scene) {
        Sms s = sms.get(mobile + "/" + scene);
        return s == null || s.expires < System.currentTimeMillis() ? null : s.code;
    }

    /** Checks the code and, when it matches, uses it up. */
    public synchronized boolean useSms(String mobile, String scene, String code) {
        if (code == null || !code.equals(smsCode(mobile, scene))) return false;
        sms.remove(mobile + "/" + scene);
        return true;
    }

    // ---- uploaded files and ids ----

    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** A new id: a string of 19 digits, increasing. */
    public synchronized String newId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis() * 1_000_000L);
        return String.valueOf(lastId);
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    /** An access token and its refresh token. */
    public record Tokens(String accessToken, String refreshToken) {
    }

    private static final class Session {
        final String memberId;
        final String access;
        final String refresh;
        final long refreshExp;
        boolean ended;
        boolean refreshUsed;

        Session(String memberId, String access, String refresh, long refreshExp) {
            this.memberId = memberId;
            this.access = access;
            this.refresh = refresh;
            this.refreshExp = refreshExp;
        }
    }

    private record Sms(String code, long expires) {
    }

    /** A member account with its purchaser, wallet and its own records by kind. */
    public static final class Member {
        public String id;
        public String username;
        public String password;
        public String mobile;
        public String name;
        public String nickName;
        public String face;
        public String purchaserId;
        public String purchaserName;
        public String purchaserApplyStatus;
        public BigDecimal wallet = BigDecimal.ZERO;
        public String payPassword;
        public long points;
        /** Records by kind: "cart", "orders", "afterSales", "coupons", "walletLog", "addresses", ... */
        public Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();

        public synchronized List<Map<String, Object>> list(String kind) {
            if (records == null) records = new LinkedHashMap<>();
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }
}
