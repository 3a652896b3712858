/*
 * Carries a passcode string as the only field of a request holder that @Keep protects from
 * shrinking.
 */
package io.fennotor.data.user

import androidx.annotation.Keep

@Keep
data class UserVerifyCodeReq(
    val passcode: String
)
