// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/** GET: params are appended to the url's query. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder u = httpUrl().newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() != null) u.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(requestBuilder(u.build()).get().build(), id);
    }
}
