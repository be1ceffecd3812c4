/*
 * Supplies auth objects: a fixed default state, a repository wrapping this module, and a static
 * factory that wraps a provided AuthService in an AuthManager.
 */
package unnamed

class AuthModule(
    val authHost: AuthHost,
    val sessionStore: SessionStore
) : AuthModuleBase() {

    val self: AuthModule = this

    override fun getAuthState(): AuthState = AuthState.DEFAULT

    companion object {
        @JvmStatic
        fun provideAuthenticator(module: AuthModule): AuthManager {
            // A null from the provider fails fast with an exception rather than reaching
            // AuthManager.
            val authService = AuthServiceProvider.provide() as AuthService?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            return AuthManager(authService)
        }
    }

    override fun getRepository(): AuthRepository = AuthRepository(self)

    override fun onSetup() {}
}
