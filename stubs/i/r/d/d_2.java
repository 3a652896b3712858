// Stand-in: kotlin.jvm.internal.ClassBasedDeclarationContainer under its obfuscated name i.r.d.d_2; it is
// a real ClassBasedDeclarationContainer whose getJClass() hands on to the obfuscated a().
package i.r.d;

public interface d_2 extends kotlin.jvm.internal.ClassBasedDeclarationContainer {

    /** getJClass() */
    Class<?> a();

    @Override
    default Class<?> getJClass() {
        return a();
    }
}
