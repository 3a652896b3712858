// Stand-in: javax.inject.Provider under its half-renamed name h.a.Provider; it is a real javax.inject.Provider.
package h.a;

public interface Provider<T> extends javax.inject.Provider<T> {

    @Override
    T get();
}
