/*
 * Links parse positions into a chain from the root and renders that chain as a path string on
 * demand. The root gives "$", an Integer field name adds "[n]" and any other name adds ".name", so
 * root, then "items", then 2 gives "$.items[2]".
 */
package app.json.deserializer;

import java.lang.reflect.Type;

public class ParseContext {
    public final Object fieldName;
    public Type fieldType;
    public Object object;
    public final ParseContext parent;
    private transient String pathCache;

    public ParseContext(ParseContext parent, Object object, Object fieldName) {
        this.parent = parent;
        this.object = object;
        this.fieldName = fieldName;
    }

    @Override
    public String toString() {
        // The path is cached on the first call; only parent and fieldName feed it and both are
        // final, so later changes to object or fieldType leave it valid.
        if (this.pathCache == null) {
            if (this.parent == null) {
                this.pathCache = "$";
            } else if (this.fieldName instanceof Integer) {
                this.pathCache = this.parent.toString() + "[" + this.fieldName + "]";
            } else {
                this.pathCache = this.parent.toString() + "." + this.fieldName;
            }
        }

        return this.pathCache;
    }
}
