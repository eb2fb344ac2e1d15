package rxhttp.wrapper.param;

import o00oOO.o0000O0_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpFormParam.
 */
public class RxHttpPostSignFormParam extends RxHttpFormParam {
    public RxHttpPostSignFormParam(o0000O0_2 param) {
        super(param);
    }
}
