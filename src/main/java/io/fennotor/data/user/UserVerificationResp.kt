/*
 * Carries a single Boolean flag that tells whether the user counts as authenticated.
 */
package io.fennotor.data.user

import androidx.annotation.Keep

@Keep
data class UserVerificationResp(
    val authenticatedUser: Boolean
)
