// Stand-in: kotlin.jvm.internal.Reflection under its obfuscated name i.r.d.r; b(Class) is
// getOrCreateKotlinClass and gives a class reference that is both the i.t.b_2 (KClass) stand-in and a
// real ClassBasedDeclarationContainer (through i.r.d.d_2) over the same Java class.
package i.r.d;

import java.util.Collection;

import kotlin.reflect.KCallable;

public final class r {

    private r() {
    }

    /** getOrCreateKotlinClass(jClass) */
    public static <T> i.t.b_2<T> b(Class<T> jClass) {
        return new ClassReference<>(jClass);
    }

    private static final class ClassReference<T> implements i.t.b_2<T>, d_2 {
        private final Class<T> jClass;

        ClassReference(Class<T> jClass) {
            this.jClass = jClass;
        }

        @Override
        public Class<?> a() {
            return jClass;
        }

        @Override
        public Collection<KCallable<?>> getMembers() {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getMembers();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassReference && ((ClassReference<?>) other).jClass == jClass;
        }

        @Override
        public int hashCode() {
            return jClass.hashCode();
        }

        @Override
        public String toString() {
            return "class " + jClass.getName() + " (Kotlin reflection is not available)";
        }
    }
}
