/*
 * Turns a generic array type such as T[] into a Java array. It resolves the element type, lets the
 * parser fill a list, and copies the list into an array of the list's size. Any other type is
 * handed back to the parser together with the field name.
 */
package app.json.deserializer;

import com.alibaba.fastjson.parser.OooO0O0;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import o000oOoO.o00000O0_2;

public class ArrayDeserializer implements o00000O0_2 {
    public static final ArrayDeserializer INSTANCE = new ArrayDeserializer();

    @Override
    public <T> T OooO0O0(OooO0O0 parser, Type type, Object fieldName) {
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType)type).getGenericComponentType();
            // A type variable is replaced by its first bound, so T extends Number yields Number[]
            // and an unbounded T yields Object[].
            if (componentType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable)componentType;
                Type[] bounds = typeVariable.getBounds();
                componentType = bounds[0];
            }

            List list = new ArrayList();
            parser.Oooo00o(componentType, list);
            Object result;
            // Only a plain Class gets a typed array; a parameterized component such as
            // List<String> ends up in Object[].
            if (componentType instanceof Class) {
                result = (Object[])Array.newInstance((Class)componentType, list.size());
                list.toArray((Object[])result);
            } else {
                result = list.toArray();
            }

            T array = (T) result;
            return array;
        } else {
            return (T) parser.OooOoO0(fieldName);
        }
    }
}
