// Stand-in: com.google.gson.reflect.TypeToken under its half-renamed name d.g.b.z.TypeToken; it is a real
// TypeToken (the anonymous subclass carries the type argument), e() is getType().
package d.g.b.z;

import java.lang.reflect.Type;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {

    protected TypeToken() {
        super();
    }

    /** getType() */
    public final Type e() {
        return getType();
    }
}
