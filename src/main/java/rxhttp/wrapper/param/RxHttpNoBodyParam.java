package rxhttp.wrapper.param;

/**
 * Builder of a request without body (get): its fields go into the url's query.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
