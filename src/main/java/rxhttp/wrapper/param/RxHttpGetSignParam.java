/*
 * Lets RxHttp build a no-body request from a SignGetRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.SignGetRequest;

public class RxHttpGetSignParam extends RxHttpNoBodyParam {
    public RxHttpGetSignParam(SignGetRequest param) {
        super(param);
    }
}
