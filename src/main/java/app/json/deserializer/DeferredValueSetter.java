/*
 * Records where a value belongs so it can be stored later: an index in a list, a key in a map, or
 * the end of a collection. Each constructor fills one target and leaves the others null. OooO0oO
 * picks the target by checking map, then collection, then list, and writes the value there. For a
 * JSONArray target, the value is also mirrored into its related Java array, converted to the
 * array's component type with the parser kept by the list constructor.
 */
package app.json.deserializer;

import OoooOOo.o00O00o0_2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.OooO0O0;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import o000oOoO.o000000O_2;

public final class DeferredValueSetter extends o000000O_2 {
    private final Collection collection;
    private final int index;
    private final Object key;
    private final List list;
    private final Map map;
    private final OooO0O0 parser;

    /**
     * Only this form keeps a parser, which the list branch needs for type conversion; the map and
     * collection forms never reach that branch.
     */
    public DeferredValueSetter(OooO0O0 parser, List list, int index) {
        super(null, null, 0);
        this.parser = parser;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public DeferredValueSetter(Map map, Object key) {
        super(null, null, 0);
        this.parser = null;
        // An index of -1 marks that no list slot is used.
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    public DeferredValueSetter(Collection collection) {
        super(null, null, 0);
        this.parser = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    /**
     * Does nothing; this setter acts only through OooO0oO.
     */
    @Override
    public void OooO0O0(OooO0O0 parser, Object object, Type objectType, Map<String, Object> fieldValues) {
    }

    @Override
    public void OooO0oO(Object object, Object value) {
        // The map is checked first, so a setter from the map constructor puts under its key and
        // ignores the object argument.
        Map targetMap = this.map;
        if (targetMap != null) {
            targetMap.put(this.key, value);
        } else {
            Collection targetCollection = this.collection;
            if (targetCollection != null) {
                targetCollection.add(value);
            } else {
                this.list.set(this.index, value);
                List targetList = this.list;
                if (targetList instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray)targetList;
                    Object relatedArray = jsonArray.getRelatedArray();
                    // The mirror write happens only when the related array is long enough; an
                    // index of 3 with a related array of length 3 updates the list but not the
                    // array.
                    if (relatedArray != null && Array.getLength(relatedArray) > this.index) {
                        if (jsonArray.getComponentType() != null) {
                            value = o00O00o0_2.OooO0o0(value, jsonArray.getComponentType(), this.parser.o0OoOo0);
                        }

                        Array.set(relatedArray, this.index, value);
                    }
                }
            }
        }

    }
}
