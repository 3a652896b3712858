// Stand-in: javax.inject.Provider under its obfuscated name h.a.a_2; it is a real javax.inject.Provider.
package h.a;

public interface a_2<T> extends javax.inject.Provider<T> {

    @Override
    T get();
}
