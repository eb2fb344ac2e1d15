/*
 * Lets RxHttp build a form request from a SignFormRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.SignFormRequest;

public class RxHttpPostSignFormParam extends RxHttpFormParam {
    public RxHttpPostSignFormParam(SignFormRequest param) {
        super(param);
    }
}
