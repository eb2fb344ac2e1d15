// Stand-in for RxHttp's rxhttp.wrapper.parse.SimpleParser (not served on Maven Central).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.ConverterKt;

/** Reads the whole body as JSON of the given type. */
public class SimpleParser<T> extends TypeParser<T> {
    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return ConverterKt.convert(response, types[0]);
    }
}
