/*
 * Serializable auth request holding a phone, verification code or refresh token, each optional.
 */
package unnamed

import java.io.Serializable

data class UserAuthRequestBody(
    val phone: String? = null,
    val verifyCode: String? = null,
    val refreshToken: String? = null
) : Serializable
