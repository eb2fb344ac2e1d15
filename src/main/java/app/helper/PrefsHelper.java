/*
 * Wraps one SharedPreferences file named shared_data behind static getters and setters, with Gson
 * storing objects and lists as JSON strings. The constructor fills the static prefs and editor
 * fields, so an instance must be created before any static method is called, or they fail on null.
 * Every write commits synchronously through the shared editor, and the typed getters fall back to
 * 0, false or "" when a key is absent.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrefsHelper {
    public static final String PREFS_NAME = "shared_data";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static void clear() {
        editor.clear().commit();
    }

    public static boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * The runtime type of defaultVal picks the typed getter, e.g. get("n", 5) reads an int. A null
     * or other default reads a string with null as fallback, and a stored value of another type
     * makes SharedPreferences throw ClassCastException.
     */
    public static Object get(String key, Object defaultVal) {
        if (defaultVal instanceof String) {
            return prefs.getString(key, (String) defaultVal);
        } else if (defaultVal instanceof Integer) {
            return prefs.getInt(key, (int) defaultVal);
        } else if (defaultVal instanceof Boolean) {
            return prefs.getBoolean(key, (boolean) defaultVal);
        } else if (defaultVal instanceof Float) {
            return prefs.getFloat(key, (float) defaultVal);
        } else if (defaultVal instanceof Long) {
            return prefs.getLong(key, (long) defaultVal);
        }

        return prefs.getString(key, null);
    }

    public static Map<String, ?> getAll() {
        return prefs.getAll();
    }


    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String gson = getString(key);
        Gson converter = new Gson();
        return converter.fromJson(gson, clazz);

    }

    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * 获取一个List对象
     *
     * @param key   键
     * @param clazz 元素类型
     * @param <T>   元素类型
     * @return 解析出的列表
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String gson = getString(key);
        // Returns null, not an empty list, when the key is absent or empty. Stored text must be a
        // JSON array: [{...},{...}] gives two elements, and other JSON fails in getAsJsonArray.
        if (gson == null || gson.isEmpty()) return null;
        Gson converter = new Gson();
        List<T> result = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(gson).getAsJsonArray()) {
            result.add(new Gson().fromJson(element,
                    clazz));
        }
        return result;
    }


    /**
     * An absent key and a stored empty string both give "", so contains is needed to tell them
     * apart.
     */
    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Strings and boxed primitives keep their own type; any other object is stored as its toString
     * text, and a null body throws before anything is written.
     */
    public static void put(String key, Object body) {
        if (body instanceof String) {
            editor.putString(key, (String) body);
        } else if (body instanceof Integer) {
            editor.putInt(key, (Integer) body);
        } else if (body instanceof Boolean) {
            editor.putBoolean(key, (Boolean) body);
        } else if (body instanceof Float) {
            editor.putFloat(key, (Float) body);
        } else if (body instanceof Long) {
            editor.putLong(key, (Long) body);
        } else {
            editor.putString(key, body.toString());
        }
        editor.commit();
    }

    public static void remove(String key) {
        editor.remove(key).commit();
    }

    /**
     * Pairs with getObject and getList, which read the JSON text back.
     */
    public static void putObject(String key, Object value) {
        Gson converter = new Gson();
        String gson = converter.toJson(value);
        editor.putString(key, gson).commit();
    }
}
