package unnamed

/**
 * Creates the app's Retrofit services on the app's network tag, which OnboardingApplication sets
 * up at start.
 */
object ServiceFactory {

    const val TAG = "storeob_app"

    /** The sign-in tag: its client has no LogoutInterceptor, so a token refresh can't wait on itself. */
    const val SIGNUP_TAG = "storeob_self_signup"

    /** The sign-in service (OTPs, token rotation, logout) runs on the sign-in tag, the rest on the app's. */
    @JvmStatic
    fun <S : Any> createService(serviceClass: Class<S>): S =
        RetrofitManager.createService(serviceClass, if (serviceClass == OtpApi::class.java) SIGNUP_TAG else TAG)

    @JvmStatic
    fun <S : Any> create(serviceClass: Class<S>): S = createService(serviceClass)

    @JvmStatic
    fun <S : Any> create(serviceClass: Class<S>, tag: String): S = RetrofitManager.createService(serviceClass, tag)

    @JvmStatic
    fun <S : Any> getService(serviceClass: Class<S>): S = createService(serviceClass)

    @JvmStatic
    fun <S : Any> get(serviceClass: Class<S>): S = createService(serviceClass)

    inline fun <reified S : Any> create(): S = createService(S::class.java)

    inline fun <reified S : Any> getService(): S = createService(S::class.java)

    /** The sign-in service: OTPs, token rotation and logout. */
    @JvmStatic
    fun getAuthService(): OtpApi = createService(OtpApi::class.java)

    @JvmStatic
    fun api(): OtpApi = getAuthService()
}
