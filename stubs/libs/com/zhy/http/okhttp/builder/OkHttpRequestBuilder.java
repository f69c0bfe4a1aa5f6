// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Shared part of all builders: url, headers, params storage and the caller's id. */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers == null ? new LinkedHashMap<>() : new LinkedHashMap<>(headers);
        return self();
    }

    public T id(int id) {
        this.id = id;
        return self();
    }

    public abstract RequestCall build();

    protected HttpUrl httpUrl() {
        if (url == null) throw new IllegalArgumentException("url can not be null.");
        return HttpUrl.get(url);
    }

    /** A request builder with the url and every header that has a name and a value. */
    protected Request.Builder requestBuilder(HttpUrl httpUrl) {
        Request.Builder b = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) b.addHeader(e.getKey(), e.getValue());
        }
        return b;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }
}
