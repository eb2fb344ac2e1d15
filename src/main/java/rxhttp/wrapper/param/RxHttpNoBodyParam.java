package rxhttp.wrapper.param;

import param.BaseGetRequest;

/**
 * Generated builder for requests without a body.
 */
public class RxHttpNoBodyParam extends RxHttp<BaseGetRequest, RxHttpNoBodyParam> {
    public RxHttpNoBodyParam(BaseGetRequest param) {
        super(param);
    }
}
