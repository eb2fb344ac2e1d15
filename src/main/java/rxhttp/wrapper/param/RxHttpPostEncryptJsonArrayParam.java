/*
 * Lets RxHttp build a JSON array request from an EncryptJsonArrayRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.EncryptJsonArrayRequest;

public class RxHttpPostEncryptJsonArrayParam extends RxHttpJsonArrayParam {
    public RxHttpPostEncryptJsonArrayParam(EncryptJsonArrayRequest param) {
        super(param);
    }
}
