package rxhttp.wrapper.param;

import o00oOO.o0000Ooo_2;

/**
 * This adds no behaviour and inherits all request building from RxHttpNoBodyParam.
 */
public class RxHttpGetSignParam extends RxHttpNoBodyParam {
    public RxHttpGetSignParam(o0000Ooo_2 param) {
        super(param);
    }
}
