package rxhttp.wrapper.param;

import o00oOO.o0000O0O_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpJsonParam.
 */
public class RxHttpPostSignJsonParam extends RxHttpJsonParam {
    public RxHttpPostSignJsonParam(o0000O0O_2 param) {
        super(param);
    }
}
