// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Result handler of RequestCall.execute; the hooks with bodies are optional to override. */
public abstract class Callback<T> {

    /** Main thread, before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Main thread, after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Main thread, upload progress of multipart bodies (0..1 of total bytes). */
    public void inProgress(float progress, long total, int id) {
    }

    /** Worker thread; false sends the response to onError instead of parseNetworkResponse. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Worker thread: turns the response into the value given to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
