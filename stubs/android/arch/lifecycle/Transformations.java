// Stand-in for android.arch.lifecycle.Transformations (the old arch name); the androidx one is final, so map is
// written here the same way: the result follows the source, mapped on the main thread.
package android.arch.lifecycle;

import androidx.arch.core.util.Function;

public final class Transformations {

    private Transformations() {
    }

    public static <X, Y> LiveData<Y> map(androidx.lifecycle.LiveData<X> source, Function<X, Y> mapFunction) {
        LiveData<Y> result = new LiveData<>();
        result.addSource(source, x -> result.setValue(mapFunction.apply(x)));
        return result;
    }
}
