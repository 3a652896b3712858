// Stand-in: kotlin.reflect.KClass under its obfuscated name i.t.b_2 (the receiver of the tree's own
// i/r/a_2.kt javaObjectType). A KClass is a declaration container, as in kotlin-stdlib.
package i.t;

public interface b_2<T> extends kotlin.reflect.KDeclarationContainer {
}
