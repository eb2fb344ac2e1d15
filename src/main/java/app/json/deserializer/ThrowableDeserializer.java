/*
 * Reads a JSON object into a Throwable. It walks the object's keys, handling "@type", "message",
 * "cause" and "stackTrace" itself and collecting every other key with its parsed value. After the
 * object ends, it takes the exception class from "@type" or from the requested type and builds it
 * through a public constructor. It then applies the stack trace and passes the collected extra
 * values to the field deserializers of that class's bean deserializer. A class that does not
 * resolve to a Throwable falls back to a plain Exception.
 */
package app.json.deserializer;

import OoooOOo.o00O00o0_2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.OooO0O0;
import com.alibaba.fastjson.parser.OooO0OO;
import com.alibaba.fastjson.parser.OooO0o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import o000oOoO.o000000O_2;
import o000oOoO.o00000O0_2;

public class ThrowableDeserializer extends OooO0o {
    public ThrowableDeserializer(ParserConfig config, Class<?> clazz) {
        super(config, clazz, clazz);
    }

    @Override
    public <T> T OooO0O0(OooO0O0 parser, Type type, Object fieldName) {
        OooO0OO lexer = parser.o00Oo0;
        int token = lexer.OooO00o;
        // Token 8 ends parsing here with a null result, after advancing the lexer.
        if (token == 8) {
            lexer.OooOo00();
            return null;
        }
        // A parser state of 2 is reset to 0 and lets parsing continue whatever the current token
        // is; otherwise the token must be 12.
        if (parser.o00oO0o == 2) {
            parser.o00oO0o = 0;
        } else if (token != 12) {
            throw new JSONException("syntax error");
        }

        Class exClass = null;
        // The requested type counts only if it is a Throwable class; an "@type" key in the input
        // overrides it later.
        if (type != null && type instanceof Class) {
            Class declaredClass = (Class) type;
            if (Throwable.class.isAssignableFrom(declaredClass)) {
                exClass = declaredClass;
            }
        }

        Map<String, Object> otherValues = null;
        Throwable cause = null;
        String message = null;
        StackTraceElement[] stackTrace = null;

        while (true) {
            String key = lexer.OoooOO0(parser.Ooooooo);
            // A null key with token 13 closes the object and token 16 moves to the next key. Any
            // other token falls through to the ':' step with a null key, which then ends up in the
            // extra values.
            if (key == null) {
                int keyToken = lexer.OooO00o;
                if (keyToken == 13) {
                    lexer.OooOo0(16);
                    break;
                }
                if (keyToken == 16) {
                    continue;
                }
            }

            lexer.OooOo0O(':');
            if ("@type".equals(key)) {
                // The type name must arrive as token 4; any other token is a syntax error.
                if (lexer.OooO00o != 4) {
                    throw new JSONException("syntax error");
                }

                Class loadedClass = o00O00o0_2.OoooO00(lexer.Ooooo0o(), parser.o0OoOo0.classLoader, false);
                // only Throwable types may be instantiated from the type name in the input
                exClass = loadedClass != null && Throwable.class.isAssignableFrom(loadedClass) ? loadedClass : null;
                lexer.OooOo0(16);
            } else if ("message".equals(key)) {
                int messageToken = lexer.OooO00o;
                // Token 8 gives a null message and token 4 a string; anything else is a syntax
                // error.
                if (messageToken == 8) {
                    message = null;
                } else {
                    if (messageToken != 4) {
                        throw new JSONException("syntax error");
                    }

                    message = lexer.Ooooo0o();
                }

                lexer.OooOo00();
            } else if ("cause".equals(key)) {
                // The nested cause is read with a null type, so its class comes only from its own
                // "@type" and otherwise becomes a plain Exception.
                cause = (Throwable) OooO0O0(parser, null, "cause");
            } else if ("stackTrace".equals(key)) {
                stackTrace = parser.OooooOo(StackTraceElement[].class);
            } else {
                if (otherValues == null) {
                    otherValues = new HashMap<>();
                }

                // Unknown keys are kept with their parsed values so they can be applied after the
                // instance exists.
                otherValues.put(key, parser.OooOOo0());
            }

            // Token 13 after a value ends the object; otherwise the loop reads the next key.
            if (lexer.OooO00o == 13) {
                lexer.OooOo0(16);
                break;
            }
        }

        Throwable ex;
        if (exClass == null) {
            ex = new Exception(message, cause);
        } else {
            try {
                // Only public constructors are scanned; if several share a shape, the last one in
                // the array wins.
                Constructor[] constructors = exClass.getConstructors();
                int length = constructors.length;
                Constructor causeConstructor = null;
                Constructor messageConstructor = null;
                Constructor defaultConstructor = null;

                for (int i = 0; i < length; i++) {
                    Constructor constructor = constructors[i];
                    if (constructor.getParameterTypes().length == 0) {
                        defaultConstructor = constructor;
                    } else if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0] == String.class) {
                        messageConstructor = constructor;
                    } else if (constructor.getParameterTypes().length == 2 && constructor.getParameterTypes()[0] == String.class && constructor.getParameterTypes()[1] == Throwable.class) {
                        causeConstructor = constructor;
                    }
                }

                // The order of preference is (String, Throwable), then (String), then no-arg, so a
                // class with only a no-arg constructor loses both message and cause. For
                // {"@type":"java.lang.IllegalStateException","message":"x"}, the two-argument
                // constructor is used with "x" and a null cause.
                if (causeConstructor != null) {
                    ex = (Throwable) causeConstructor.newInstance(message, cause);
                } else if (messageConstructor != null) {
                    ex = (Throwable) messageConstructor.newInstance(message);
                } else if (defaultConstructor != null) {
                    ex = (Throwable) defaultConstructor.newInstance();
                } else {
                    ex = null;
                }

                if (ex == null) {
                    ex = new Exception(message, cause);
                }
            } catch (Exception e) {
                throw new JSONException("create instance error", e);
            }
        }

        if (stackTrace != null) {
            ex.setStackTrace(stackTrace);
        }

        // Extra values are applied only when a bean deserializer for the class is available; they
        // are dropped otherwise, and also when no exception class was found.
        if (otherValues != null) {
            OooO0o beanDeserializer = null;
            if (exClass != null) {
                // When the class equals this deserializer's OooO0Oo, it uses itself instead of the
                // config lookup.
                if (exClass == OooO0Oo) {
                    beanDeserializer = this;
                } else {
                    o00000O0_2 deserializer = parser.o0OoOo0.getDeserializer(exClass);
                    if (deserializer instanceof OooO0o) {
                        beanDeserializer = (OooO0o) deserializer;
                    }
                }
            }

            if (beanDeserializer != null) {
                for (Map.Entry<String, Object> entry : otherValues.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    o000000O_2 fieldDeserializer = beanDeserializer.OooO0o(key);
                    // Keys with no matching field deserializer are skipped without notice.
                    if (fieldDeserializer != null) {
                        fieldDeserializer.OooO0oO(ex, value);
                    }
                }
            }
        }

        return (T) ex;
    }
}
