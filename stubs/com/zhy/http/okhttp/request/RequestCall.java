// Stands in for okhttputils' RequestCall (see com/zhy/http/okhttp/OkHttpUtils.java): runs the request on OkHttp's
// dispatcher and hands the parsed answer or the failure to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Call buildCall() {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
    }

    /**
     * A null callback throws here, and onBefore and onAfter are never called; okhttputils
     * substitutes a do-nothing default and calls both.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Call call = buildCall();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                utils.getDelivery().post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) throw new IOException("Canceled!");
                    if (!response.isSuccessful()) throw new IOException("request failed, response's code is : " + response.code());
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.getDelivery().post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    utils.getDelivery().post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
