package unnamed

import com.calvizo.onboarding.ui.auth.viewmodel.AuthViewModel

class AuthViewModelFactory : androidx.lifecycle.v.c() {
    /**
     * Returns a new AuthViewModel whatever class is requested; the cast is unchecked.
     */
    override fun <T : BaseViewModel> a(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AuthViewModel(AuthManager(ServiceFactory.api() as AuthApi)) as T
    }
}
