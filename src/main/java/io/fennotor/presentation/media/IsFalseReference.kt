package io.fennotor.presentation.media

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import org.apache.commons.lang3.BooleanUtils

/**
 * Function-reference object for isFalse on BooleanUtils. It passes a nullable Boolean straight to BooleanUtils.isFalse;
 * its name, owner and signature describe it for reflection.
 */
object IsFalseReference : FunctionReference(1), Function1<Boolean?, Any?> {
    override fun invoke(value: Boolean?): Boolean {
        return BooleanUtils.isFalse(value)
    }

    override val name: String
        get() = "isFalse"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BooleanUtils::class.java)
    }

    override fun getSignature(): String {
        return "isFalse(Ljava/lang/Boolean;)Z"
    }
}
