package rxhttp.wrapper.param;

import o00oOO.o0000oo_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpJsonParam.
 */
public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {
    public RxHttpPostEncryptJsonParam(o0000oo_2 param) {
        super(param);
    }
}
