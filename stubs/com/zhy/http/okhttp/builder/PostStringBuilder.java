// Stands in for okhttputils' string POST builder (see com/zhy/http/okhttp/OkHttpUtils.java): the content is the body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    /**
     * Defaults to empty, so a request built without content() posts an empty body, where
     * okhttputils rejects a null content.
     */
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) { this.content = content; return this; }

    public PostStringBuilder mediaType(MediaType mediaType) { this.mediaType = mediaType; return this; }

    @Override
    public RequestCall build() {
        Request.Builder b = new Request.Builder().url(url).post(RequestBody.create(content, mediaType)).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.addHeader(e.getKey(), e.getValue());
        return new RequestCall(b.build(), id);
    }
}
