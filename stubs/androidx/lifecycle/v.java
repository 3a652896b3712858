// Stand-in for androidx.lifecycle.ViewModelProvider (obfuscated name androidx.lifecycle.v); it is the real one.
// v.b_2 is its Factory.
package androidx.lifecycle;

public class v extends ViewModelProvider {

    public v(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(Class) */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
