// Stands in for okhttputils' request builder base (see com/zhy/http/okhttp/OkHttpUtils.java).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) { this.url = url; return (T) this; }

    public T tag(Object tag) { this.tag = tag; return (T) this; }

    public T id(int id) { this.id = id; return (T) this; }

    public T addHeader(String key, String val) { headers.put(key, val); return (T) this; }

    public T addParams(String key, String val) { params.put(key, val); return (T) this; }

    public abstract RequestCall build();
}
