package rxhttp.wrapper.param;

import o00oOO.o0000_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpFormParam.
 */
public class RxHttpPostEncryptFormParam extends RxHttpFormParam {
    public RxHttpPostEncryptFormParam(o0000_2 param) {
        super(param);
    }
}
