/*
 * Null-tolerant helpers. isEmpty treats null, whitespace-only strings, and zero-size collections,
 * maps and object arrays as empty, and isNotEmpty is its negation. closeQuietly closes a resource,
 * prints any failure and does not rethrow it.
 */
package app.helper;

import java.io.Closeable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class ObjectUtils {

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;

        try {
            closeable.close();
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
    }

    @SuppressWarnings("all")
    public static boolean isEmpty(Object object) {
        if (null == object)
            return true;
        if (object instanceof String) {
            // The string is trimmed first, so "  " counts as empty.
            return "".equals(object.toString().trim());
        } else if (object instanceof Collection<?>) {
            if (0 == ((Collection<?>) object).size())
                return true;
        } else if (object instanceof Map<?, ?>) {
            if (0 == ((Map<?, ?>) object).size())
                return true;
        } else if (object instanceof Object[]) {
            if (0 == ((Object[]) object).length)
                return true;
        }

        return false;
    }

    /**
     * 是否不为空
     *
     * @param object 判断的对象
     * @return 不为空返回true
     */
    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
