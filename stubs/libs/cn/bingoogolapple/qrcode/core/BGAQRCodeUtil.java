// Stand-in for bga-qrcode (cn.bingoogolapple.qrcode), which no registry serves: only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.util.Log;

/** Debug switch of the scanner: when on, scanner events are logged under the tag "BGAQRCode". */
public final class BGAQRCodeUtil {
    private static volatile boolean debug;

    private BGAQRCodeUtil() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String message) {
        if (debug) Log.d("BGAQRCode", message);
    }
}
