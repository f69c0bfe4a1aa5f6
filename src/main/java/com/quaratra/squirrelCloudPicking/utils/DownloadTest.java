/*
 * Builds an Android DownloadManager request for the APK at the given URL and enqueues it with the
 * system download service. It returns the download id, which the caller can use to query or track
 * that download.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadTest {
    private Context mContext;
    public DownloadTest(Context context){
        this.mContext = context;
    }
    /**
     * The request only runs over Wi-Fi with roaming disabled. The file is saved under the public
     * Downloads directory with a fixed name, and a notification shows both while downloading and
     * after completion.
     */
    public long downloadAPK(String url,DownloadManager downloadManager){
        //创建请求

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //下载显示的标题
        request.setTitle("xdyy.apk");
        //下载的描述
        request.setDescription("最新版本下载中.....");
        //只允许在WiFi下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        //是否允许漫游
        request.setAllowedOverRoaming(false);
        //在系统下载管理界面中显示
        request.setVisibleInDownloadsUi(true);
        //下载中和下载完成后都在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //是否允许被系统的媒体扫描识别到
        request.allowScanningByMediaScanner();
        //设置文件的保存路径 apk的存放路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "xdyy.apk");
        //获取到下载ID
        return downloadManager.enqueue(request);
    }

}
