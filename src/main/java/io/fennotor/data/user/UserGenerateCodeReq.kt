/*
 * Carries a phone number as the only field of a request holder that @Keep protects from shrinking.
 */
package io.fennotor.data.user

import androidx.annotation.Keep

@Keep data class UserGenerateCodeReq(
    val phoneNumber: String
)
