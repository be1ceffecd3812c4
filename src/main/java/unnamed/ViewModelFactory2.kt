/*
 * Creates view models by exact class match and wires each to an API built by ServiceFactory:
 * ApiRepository gets FcmTokenRegisterApi, and RotationViewModel gets a MonitorRepo over
 * OnboardingApi. Any other class throws IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory2 : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            ApiRepository::class.java -> {

                val api = ServiceFactory.create(FcmTokenRegisterApi::class.java)

                ApiRepository(api) as T
            }
            RotationViewModel::class.java -> RotationViewModel(MonitorRepo(ServiceFactory.create(OnboardingApi::class.java))) as T
            else -> throw IllegalArgumentException("Provided viewmodel creation not supported.")
        }
    }
}
