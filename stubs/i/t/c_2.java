// Stand-in: kotlin.reflect.KDeclarationContainer under its obfuscated name i.t.c_2; it is a real
// KDeclarationContainer.
package i.t;

public interface c_2 extends kotlin.reflect.KDeclarationContainer {
}
