// Stand-in: org.parceler.IdentityCollection under its obfuscated name l.c.a_2 (final in parceler-api, so
// the real one is held and every call hands on to it).
package l.c;

import org.parceler.IdentityCollection;

public final class a_2 {

    private final IdentityCollection identity = new IdentityCollection();

    /** containsKey(id) */
    public boolean a(int id) {
        return identity.containsKey(id);
    }

    /** get(id) */
    public <T> T b(int id) {
        return identity.get(id);
    }

    /** getKey(object): -1 when the object was not put yet. */
    public int c(Object object) {
        return identity.getKey(object);
    }

    /** isReserved(id) */
    public boolean d(int id) {
        return identity.isReserved(id);
    }

    /** put(object): the new key. */
    public int e(Object object) {
        return identity.put(object);
    }

    /** put(id, object) */
    public void f(int id, Object object) {
        identity.put(id, object);
    }

    /** reserve() */
    public int g() {
        return identity.reserve();
    }
}
