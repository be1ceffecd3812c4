/*
 * Factory that builds the auth view model over an AuthManager on the shared service API, returning
 * it cast to whatever class is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvizo.onboarding.ui.auth.viewmodel.AuthViewModel

class AuthViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AuthViewModel(AuthManager(ServiceFactory.api())) as T
    }
}
