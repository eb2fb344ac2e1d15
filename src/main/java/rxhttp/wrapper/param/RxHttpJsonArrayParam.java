package rxhttp.wrapper.param;

import param.BaseJsonArrayRequest;

/**
 * Generated builder for requests with a JSON array body.
 */
public class RxHttpJsonArrayParam extends RxHttp<BaseJsonArrayRequest, RxHttpJsonArrayParam> {
    public RxHttpJsonArrayParam(BaseJsonArrayRequest param) {
        super(param);
    }
}
