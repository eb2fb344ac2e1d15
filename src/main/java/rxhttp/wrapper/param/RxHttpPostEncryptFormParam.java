/*
 * Lets RxHttp build a form request from an EncryptFormRequest.
 */
package rxhttp.wrapper.param;

import app.request.secure.EncryptFormRequest;

public class RxHttpPostEncryptFormParam extends RxHttpFormParam {
    public RxHttpPostEncryptFormParam(EncryptFormRequest param) {
        super(param);
    }
}
