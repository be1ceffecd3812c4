package unnamed

import javax.inject.Inject

/**
 * Holds the injected OtpApi; all other behavior is inherited from ResponseConverter.
 */
class AuthManager @Inject constructor(private val service: OtpApi) : ResponseConverter() {
    val logoutApi: LogoutApi get() = service

}
