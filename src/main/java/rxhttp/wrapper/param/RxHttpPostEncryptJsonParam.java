/*
 * Lets RxHttp build a JSON body request from an EncryptJsonRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.EncryptJsonRequest;

public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {
    public RxHttpPostEncryptJsonParam(EncryptJsonRequest param) {
        super(param);
    }
}
