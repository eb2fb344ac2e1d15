/*
 * Lets RxHttp build a JSON request from a SignJsonRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.SignJsonRequest;

public class RxHttpPostSignJsonParam extends RxHttpJsonParam {
    public RxHttpPostSignJsonParam(SignJsonRequest param) {
        super(param);
    }
}
