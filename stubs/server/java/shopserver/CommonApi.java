// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** SMS codes, start-up ad, app version, agreements, customer care, salesperson phones, regions, files and uploads. */
final class CommonApi extends Api {
    private static final List<String> SCENES = List.of("LOGIN", "REGISTER", "WALLET_PASSWORD", "FIND_USER");

    CommonApi(Store store) {
        super(store);
    }

    @Override
    void routes(Router r) {
        r.get(E + "/common/sms/{scene}/{mobile}", this::sms);
        r.get(E + "/setting/ads/{clientType}/{position}/current", this::currentAd);
        r.get(B + "/other/appVersion/{type}", this::appVersion);
        r.get(E + "/agreement", this::agreements);
        r.get(E + "/agreement/{id}/content", req -> agreement("id", req.var("id")).get("content"));
        r.get(E + "/agreement/classify/{classify}/content", this::agreementPage);
        r.get(E + "/common/cust/care", this::custCare);
        r.get(E + "/common/im/mobile", req -> map("mobiles", store.strings("salesMobiles")));
        r.get(E + "/common/region/allCity", this::allCity);
        r.get(E + "/common/region/item/{id}", this::regionItems);
        r.post(E + "/common/upload/file", this::upload);
        r.get("/wholesale/files/{name}", this::file);
    }

    /** No SMS can be sent here: the code is printed and kept in the store (Store.smsCode). */
    private Object sms(Req req) {
        String scene = req.var("scene");
        String mobile = req.var("mobile");
        if (!SCENES.contains(scene)) throw bad("不支持的短信类型");
        if (!mobile.matches("1\\d{10}")) throw bad("手机号码格式不正确");
        String code = store.sendSms(mobile, scene);
        System.out.println("[shop-server] SMS " + scene + " " + mobile + " code " + code);
        return null;
    }

    /** The first ad of this client and position whose time window holds now; data is absent when none does. */
    private Object currentAd(Req req) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> ad : store.list("ads")) {
            if (req.var("clientType").equals(ad.get("clientType")) && req.var("position").equals(ad.get("position"))
                    && millis(str(ad.get("startTime"))) <= now && now < millis(str(ad.get("endTime")))) {
                String path = str(ad.get("path"));
                return map("imageUrl", req.url(str(ad.get("imageUrl"))), "countdown", ad.get("countdown"),
                        "frame", ad.get("frame"), "path", path.startsWith("/") ? req.url(path) : path);
            }
        }
        return null;
    }

    /** The newest version published for this client type. */
    private Object appVersion(Req req) {
        Map<String, Object> newest = null;
        for (Map<String, Object> v : store.list("appVersions")) {
            if (req.var("type").equals(v.get("type"))
                    && (newest == null || compare(str(v.get("version")), str(newest.get("version"))) > 0)) newest = v;
        }
        if (newest == null) return null;
        return map("version", newest.get("version"), "versionName", newest.get("versionName"),
                "content", newest.get("content"), "forceUpdate", newest.get("forceUpdate"),
                "downloadUrl", req.url(str(newest.get("downloadUrl"))));
    }

    private Object agreements(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.list("agreements")) {
            if (Boolean.TRUE.equals(a.get("listed"))) out.add(map("id", a.get("id"), "title", a.get("title")));
        }
        return out;
    }

    /** Opened by a WebView straight from its URL, so this one is an HTML page, not the envelope. */
    private Object agreementPage(Req req) {
        Map<String, Object> a = agreement("classify", req.var("classify"));
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + a.get("title")
                + "</title></head><body><h2>" + a.get("title") + "</h2>" + a.get("content") + "</body></html>");
    }

    private Map<String, Object> agreement(String field, String value) {
        Map<String, Object> a = store.find("agreements", field, value);
        if (a == null) throw fail(404, 404, "协议不存在");
        return a;
    }

    private Object custCare(Req req) {
        Map<String, Object> care = store.obj("custCare");
        return map("h5", req.url(str(care.get("h5"))), "robotName", care.get("robotName"));
    }

    /** The provinces with their cities: [{id, name, children: [{id, name}]}]; districts come from region/item. */
    @SuppressWarnings("unchecked")
    private Object allCity(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> province : store.list("regions")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("children")) {
                cities.add(map("id", city.get("id"), "name", city.get("name")));
            }
            out.add(map("id", province.get("id"), "name", province.get("name"), "children", cities));
        }
        return out;
    }

    /** The regions one level below this one: [{id, name}], empty for a district. */
    @SuppressWarnings("unchecked")
    private Object regionItems(Req req) {
        Map<String, Object> region = find(store.list("regions"), req.var("id"));
        if (region == null) throw fail(404, 404, "地区不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> child : (List<Map<String, Object>>) region.getOrDefault("children", List.of())) {
            out.add(map("id", child.get("id"), "name", child.get("name")));
        }
        return out;
    }

    /** The region of this id at any level, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Map<String, Object>> regions, String id) {
        for (Map<String, Object> r : regions) {
            if (id.equals(str(r.get("id")))) return r;
            Map<String, Object> below = find((List<Map<String, Object>>) r.getOrDefault("children", List.of()), id);
            if (below != null) return below;
        }
        return null;
    }

    /** The district at the end of a province, city, district id path, or null when the ids do not nest. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> region(Store store, String... ids) {
        List<Map<String, Object>> level = store.list("regions");
        Map<String, Object> found = null;
        for (String id : ids) {
            found = null;
            for (Map<String, Object> r : level) if (id.trim().equals(str(r.get("id")))) found = r;
            if (found == null) return null;
            level = (List<Map<String, Object>>) found.getOrDefault("children", List.of());
        }
        return found;
    }

    /** Multipart part "file" of a member: stored under a new name, answered as {url} (absolute, on this server). */
    private Object upload(Req req) {
        req.me();
        Req.Part file = req.file("file");
        if (file == null || file.bytes.length == 0) throw bad("请选择要上传的文件");
        String original = file.filename == null ? "" : file.filename;
        int dot = original.lastIndexOf('.');
        String ext = dot < 0 ? "" : original.substring(dot).toLowerCase();
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = "";
        String name = "upload-" + store.newId() + ext;
        store.putFile(name, file.bytes);
        return map("url", req.url(name));
    }

    /** Uploaded files as stored; otherwise a solid-colour PNG for image names, a small package for .apk. */
    private Object file(Req req) throws IOException {
        String name = req.var("name");
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        byte[] uploaded = store.file(name);
        if (uploaded != null) {
            return new Reply(200, ext.equals("png") ? "image/png" : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream", uploaded);
        }
        Map<String, Object> care = store.obj("custCare");
        switch (ext) {
            case "png", "jpg", "jpeg":
                return new Reply(200, "image/png", png(name));
            case "apk":
                byte[] apk = new byte[16 * 1024];
                byte[] text = ("package " + name + "\n").getBytes(StandardCharsets.UTF_8);
                // The body is the text "package <name>" and a newline, repeated to fill 16 KiB. A
                // real Android package is a ZIP archive, and these bytes are not one, so only the
                // size and the content type resemble a real download.
                for (int i = 0; i < apk.length; i++) apk[i] = text[i % text.length];
                return new Reply(200, "application/vnd.android.package-archive", apk);
            case "html":
                if (!name.equals(care.get("h5"))) throw fail(404, 404, "文件不存在");
                return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + care.get("robotName")
                        + "</title></head><body><h3>" + care.get("robotName") + "</h3><p>您好，请问有什么可以帮您？</p></body></html>");
            default:
                throw fail(404, 404, "文件不存在");
        }
    }

    /** An 8x8 PNG of one colour chosen by the name. */
    static byte[] png(String name) throws IOException {
        int[] palette = {0x4CAF50, 0x2196F3, 0xFF9800, 0xE91E63, 0x9C27B0, 0x009688, 0xF44336, 0x3F51B5};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        int size = 8;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** Compares dotted version numbers: 1.0.10 > 1.0.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
