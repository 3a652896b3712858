// Stand-in: dagger.internal.Preconditions under its obfuscated name e.d.i_2; hands on to the real one.
package e.d;

import dagger.internal.Preconditions;

public final class i_2 {

    private i_2() {
    }

    /** checkBuilderRequirement(requirement, clazz) */
    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** checkNotNull(reference) */
    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(reference, errorMessage) */
    public static <T> T c(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
