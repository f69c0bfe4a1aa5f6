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

/** SMS codes, start-up ad, app version, agreements, customer care, salesperson phones, files. */
final class CommonApi extends Api {
    private static final List<String> SCENES = List.of("LOGIN", "REGISTER", "WALLET_PASSWORD");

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
