// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Delivers the response body as text. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
