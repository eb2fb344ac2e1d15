/*
 * The form-request builder with file parts: the path overload wraps the path in a File, and both
 * overloads return this for chaining.
 */
package rxhttp.wrapper.param;

import java.io.File;

import param.BaseFormRequest;

/**
 * Generated builder for multipart form requests.
 */
public class RxHttpFormParam extends RxHttp<BaseFormRequest, RxHttpFormParam> {
    public RxHttpFormParam(BaseFormRequest param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttpFormParam addFile(String key, String path) {
        return addFile(key, new File(path));
    }
}
