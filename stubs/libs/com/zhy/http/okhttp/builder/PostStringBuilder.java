// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** POST of a string body (text/plain;charset=utf-8 unless a media type is given). */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        if (mediaType != null) this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(requestBuilder(httpUrl()).post(RequestBody.create(mediaType, content)).build(), id);
    }
}
