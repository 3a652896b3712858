/*
 * Gets a Java Class from the receiver through d_2's a() and returns the boxed wrapper in place of
 * a primitive class, so int becomes java.lang.Integer.
 */
@file:JvmName("a_2")

package i.r

import i.r.d.d_2
import i.t.b_2

public fun <T : Any> b_2<T>.a(): Class<T> {
    // The cast throws ClassCastException for a receiver that is not a d_2.
    val jClass = (this as d_2).a()
    // Reference classes, including primitive arrays such as int[], come back unchanged.
    if (!jClass.isPrimitive) return jClass as Class<T>
    // primitive classes are swapped for their boxed counterparts
    return when (jClass.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> jClass
    } as Class<T>
}
