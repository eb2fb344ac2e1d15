package rxhttp.wrapper.param;

import o00oOO.o0000O00_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpJsonArrayParam.
 */
public class RxHttpPostEncryptJsonArrayParam extends RxHttpJsonArrayParam {
    public RxHttpPostEncryptJsonArrayParam(o0000O00_2 param) {
        super(param);
    }
}
