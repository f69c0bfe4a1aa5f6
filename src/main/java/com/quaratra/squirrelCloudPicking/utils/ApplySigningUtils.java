package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * 应用签名信息
 */
public class ApplySigningUtils {

    /**
     * 获取应用签名的原始字符串
     * Returns the first signing certificate of packageName as hex text (Signature.toCharsString),
     * or null when the package or its signature cannot be read.
     */
    public static String getRawSignatureStr(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            return signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
