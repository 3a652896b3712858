package io.fennotor.presentation.media

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import org.apache.commons.lang3.BooleanUtils

/**
 * Behaves exactly like IsTrueReference. It is a separate object with the same name, owner,
 * signature and call to BooleanUtils.isTrue.
 */
object IsTrueSecondReference : FunctionReference(1), Function1<Boolean?, Any?> {
    override fun invoke(value: Boolean?): Boolean {
        return BooleanUtils.isTrue(value)
    }

    override val name: String
        get() = "isTrue"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BooleanUtils::class.java)
    }

    override fun getSignature(): String {
        return "isTrue(Ljava/lang/Boolean;)Z"
    }
}
