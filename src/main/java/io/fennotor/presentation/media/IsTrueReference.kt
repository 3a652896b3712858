package io.fennotor.presentation.media

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import l.a.a.c.b_2

/**
 * Function-reference object for isTrue on b_2. It passes a nullable Boolean straight to b_2.b; its
 * name, owner and signature describe it for reflection.
 */
object IsTrueReference : FunctionReference(1), Function1<Boolean?, Any?> {
    override fun invoke(value: Boolean?): Boolean {
        return b_2.b(value)
    }

    override val name: String
        get() = "isTrue"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(b_2::class.java)
    }

    override fun getSignature(): String {
        return "isTrue(Ljava/lang/Boolean;)Z"
    }
}
