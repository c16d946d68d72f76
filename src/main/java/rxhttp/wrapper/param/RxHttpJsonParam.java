/*
 * Adds to the RxHttp builder an addAll that passes JSON object text to the JsonParam.
 */
package rxhttp.wrapper.param;

/**
 * Builder of a JSON request (postJson).
 */
public class RxHttpJsonParam extends RxHttpAbstractBodyParam<JsonParam, RxHttpJsonParam> {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    public RxHttpJsonParam addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
