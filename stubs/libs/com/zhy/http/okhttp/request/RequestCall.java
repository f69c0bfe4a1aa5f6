// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A built request. execute() sends it asynchronously with the shared client and reports onBefore,
 * inProgress, onResponse/onError and onAfter on the main thread; validateReponse and
 * parseNetworkResponse run on OkHttp's thread. When the system property "shop.server" holds an
 * origin (e.g. http://127.0.0.1:8686), the url keeps its path and query but takes that origin.
 */
public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request req = redirect(request);
        if (req.body() instanceof MultipartBody) {
            req = req.newBuilder().method(req.method(), counting(req.body(), callback, main)).build();
        }
        final Request sent = req;
        main.post(() -> callback.onBefore(sent, id));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(sent).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (call.isCanceled()) {
                        fail(main, callback, call, new IOException("Canceled!"));
                    } else if (!callback.validateReponse(r, id)) {
                        fail(main, callback, call, new Exception("request failed , reponse's code is : " + r.code()));
                    } else {
                        final T result = callback.parseNetworkResponse(r, id);
                        main.post(() -> {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        });
                    }
                } catch (Exception e) {
                    fail(main, callback, call, e);
                }
            }
        });
    }

    private void fail(Handler main, final Callback<?> callback, final Call call, final Exception e) {
        main.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }

    /**
     * The app's many hosts become one origin here, so OkHttp's limit of 5 calls per host is lifted
     * to its overall limit: calls to what are separate hosts in the app do not queue behind each
     * other (TokenIntercepter holds a call while its token refresh runs).
     */
    private static Request redirect(Request r) {
        String origin = System.getProperty("shop.server");
        if (origin == null || origin.trim().isEmpty()) return r;
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        if (dispatcher.getMaxRequestsPerHost() < dispatcher.getMaxRequests()) {
            dispatcher.setMaxRequestsPerHost(dispatcher.getMaxRequests());
        }
        HttpUrl o = HttpUrl.get(origin.trim());
        HttpUrl u = r.url().newBuilder().scheme(o.scheme()).host(o.host()).port(o.port()).build();
        return r.newBuilder().url(u).build();
    }

    /** Wraps an upload body so the bytes written are reported through inProgress. */
    private RequestBody counting(final RequestBody body, final Callback<?> callback, final Handler main) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink out = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long count) throws IOException {
                        super.write(source, count);
                        written += count;
                        final float progress = total > 0 ? written * 1f / total : 0f;
                        main.post(() -> callback.inProgress(progress, total, id));
                    }
                });
                body.writeTo(out);
                out.flush();
            }
        };
    }
}
