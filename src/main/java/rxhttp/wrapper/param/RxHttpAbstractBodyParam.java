package rxhttp.wrapper.param;

import rxhttp.wrapper.BodyParamFactory;

/**
 * Builder of a request with a body, whose upload progress the toFlowResponse calls report.
 */
public class RxHttpAbstractBodyParam<P extends AbstractBodyParam<P>, R extends RxHttpAbstractBodyParam<P, R>>
    extends RxHttp<P, R> implements BodyParamFactory {

    protected RxHttpAbstractBodyParam(P param) {
        super(param);
    }

    @Override
    public P getParam() {
        return param;
    }
}
