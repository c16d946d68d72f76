/*
 * Each static factory wraps a new Param of its kind in the matching builder, and every chained
 * setter writes into that one param. newCall and execute build the okhttp Request from it and run
 * it on the client from RxHttpPlugins. The first build prefixes the base url and runs the plugin
 * assembly, and later builds skip both. Timeouts are kept on the builder and only applied when the
 * client is picked.
 */
package rxhttp.wrapper.param;

import com.evsatix.auction.config.PostFilterNullParam;
import com.evsatix.auction.mode.api.Api;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

/**
 * Entry of every request: RxHttp.get/postForm/postJson/postFilterNullParam make the builder of one
 * request. A relative url is resolved against Api.BASE_URL when the request is made, and the param
 * assembly installed in RxHttpPlugins runs on it once, unless setAssemblyEnabled(false).
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> implements CallFactory {

    /**
     * The single request state every setter writes to; the timeouts are the only values held
     * outside it.
     */
    protected final P param;

    private long connectTimeoutMillis;
    private long readTimeoutMillis;
    private long writeTimeoutMillis;
    /**
     * Stays true after the first buildRequest, so a second newCall on the same builder does not
     * run the plugin assembly over the same param again.
     */
    private boolean assembled;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, Method.POST));
    }

    public static RxHttpPostFilterNullParam postFilterNullParam(String url) {
        return new RxHttpPostFilterNullParam(new PostFilterNullParam(url));
    }

    public P getParam() {
        return param;
    }

    /**
     * The unchecked cast holds because each subclass passes its own type as R, so chains keep the
     * subclass's methods.
     */
    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    public R connectTimeout(long millis) {
        connectTimeoutMillis = millis;
        return (R) this;
    }

    public R readTimeout(long millis) {
        readTimeoutMillis = millis;
        return (R) this;
    }

    public R writeTimeout(long millis) {
        writeTimeoutMillis = millis;
        return (R) this;
    }

    /**
     * okhttp's Call.execute blocks the calling thread until the response arrives; the parser then
     * turns that Response into T.
     */
    public <T> T execute(Parser<T> parser) throws IOException {
        return parser.onParse(newCall().execute());
    }

    @Override
    public Call newCall() {
        return getOkHttpClient().newCall(buildRequest());
    }

    public final Request buildRequest() {
        if (!assembled) {
            assembled = true;
            addDefaultDomainIfAbsent();
            RxHttpPlugins.onParamAssembly(param);
        }
        return param.buildRequest();
    }

    private void addDefaultDomainIfAbsent() {
        String url = param.getUrl();
        if (url.startsWith("http://") || url.startsWith("https://")) return;
        String domain = Api.BASE_URL;
        if (domain.endsWith("/") && url.startsWith("/")) {
            url = url.substring(1);
        } else if (!domain.endsWith("/") && !url.startsWith("/")) {
            url = "/" + url;
        }
        param.setUrl(domain + url);
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        // Zero means "not set", so the shared client is returned unchanged when no timeout was
        // given.
        if (connectTimeoutMillis == 0 && readTimeoutMillis == 0 && writeTimeoutMillis == 0) return client;
        // newBuilder copies the shared client's settings. With only readTimeout(30000), the new
        // client reads with 30 s and keeps the shared connect and write timeouts.
        OkHttpClient.Builder builder = client.newBuilder();
        if (connectTimeoutMillis != 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        if (readTimeoutMillis != 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        if (writeTimeoutMillis != 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
