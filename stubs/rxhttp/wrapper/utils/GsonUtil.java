// Stand-in for RxHttp's rxhttp.wrapper.utils.GsonUtil (not served on Maven Central).
package rxhttp.wrapper.utils;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/** JSON to and from objects with one shared Gson; a String target gets the text as it is. */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        if (type == String.class) return (T) json;
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
