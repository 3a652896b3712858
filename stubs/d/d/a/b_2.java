// Stand-in for com.annimon.stream.Collectors (obfuscated name d.d.a.b_2); hands on to the real Collectors.
package d.d.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class b_2 {

    private b_2() {
    }

    /** toCollection */
    public static <T, R extends Collection<T>> Collector<T, ?, R> c(Supplier<R> collectionSupplier) {
        return Collectors.toCollection(collectionSupplier);
    }

    /** toMap(keyMapper): element by key */
    public static <T, K> Collector<T, ?, Map<K, T>> e(Function<? super T, ? extends K> keyMapper) {
        return Collectors.toMap(keyMapper);
    }

    /** toSet */
    public static <T> Collector<T, ?, Set<T>> h() {
        return Collectors.toSet();
    }
}
