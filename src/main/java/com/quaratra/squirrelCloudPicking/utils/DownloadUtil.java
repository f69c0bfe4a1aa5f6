/*
 * Downloads a URL to a local file using an asynchronous OkHttp call, reporting progress, success
 * or failure through a listener. One lazily created instance shares a single OkHttpClient across
 * all downloads. download deletes any existing target file and returns at once. The callback then
 * creates the directory, checks the HTTP status, copies the body in 2 KB chunks and closes both
 * streams. Listener methods run on OkHttp's callback thread, not the caller's.
 */
package com.quaratra.squirrelCloudPicking.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }
    public void download(String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        File file = new File(destFileDir, destFileName);
        // The old file is deleted before the request starts, so a failed download leaves no
        // earlier copy behind.
        if (file.exists()) {
            file.delete();
        }
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File dir = new File(destFileDir);
                File destFile;
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                destFile = new File(dir, destFileName);
                try {
                    // A non-2xx status closes the body and is turned into an IOException, so the
                    // catch below reports it through onDownloadFailed.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    is = response.body().byteStream();
                    // contentLength is -1 when the server gives no length. The total > 0 check
                    // then skips progress callbacks entirely, which also avoids dividing by zero.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(destFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // For example, 1,024,000 of 2,048,000 bytes gives 0.5 * 100 = 50. The
                            // cast truncates, so 100 is only reported once sum equals total.
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(destFile);
                } catch (Exception e) {
                    // If onDownloadSuccess itself throws, the exception also lands here and
                    // onDownloadFailed is called after the success callback.
                    listener.onDownloadFailed(e);
                } finally {
                    // Each close has its own try, so an error closing the input stream still lets
                    // the file stream be closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);
        void onDownloading(int progress);
        void onDownloadFailed(Exception e);
    }

}
