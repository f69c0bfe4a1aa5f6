package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取当前app的版本信息
 */
public class APKVersionInfoUtils {

    /**
     * 获取当前app的版本名，如 "1.2.0"
     * Returns "" if the package cannot be read, so callers can call equals on the result.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName == null ? "" : versionName;
    }

    /**
     * 比较两个版本号
     * Compares dot-separated versions part by part as numbers, a missing part counting as 0:
     * "1.10.0" vs "1.9" gives 1, "1.2" vs "1.2.0" gives 0. A part that is not a number is compared
     * as text.
     *
     * @return 1 if version1 is newer, -1 if it is older, 0 if both are the same
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            String part1 = i < parts1.length ? parts1[i].trim() : "0";
            String part2 = i < parts2.length ? parts2[i].trim() : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(part1), Long.parseLong(part2));
            } catch (NumberFormatException e) {
                result = part1.compareTo(part2);
            }
            if (result != 0) {
                return result > 0 ? 1 : -1;
            }
        }
        return 0;
    }
}
