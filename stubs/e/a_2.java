// Stand-in: dagger.Lazy under its obfuscated name e.a_2; it is a real dagger.Lazy.
package e;

public interface a_2<T> extends dagger.Lazy<T> {

    @Override
    T get();
}
