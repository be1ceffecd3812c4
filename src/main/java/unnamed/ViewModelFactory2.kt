package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory2 : CoroutineHelpers(), ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact requested class. Subclasses and any other class throw
        // IllegalArgumentException.
        return when (modelClass) {
            ApiRepository::class.java -> {

                val api =
                    if (OnboardingDeepLinkHandler.getInstance().isEnabled()) ServiceFactory.create(FcmTokenRegisterApi::class.java) else ServiceFactory.create(FcmTokenRegisterApi::class.java)

                // The unchecked cast holds because modelClass is exactly this class.
                ApiRepository(api) as T
            }
            RotationViewModel::class.java -> RotationViewModel(MonitorRepo(ServiceFactory.create(OnboardingApi::class.java))) as T
            else -> throw IllegalArgumentException("Provided viewmodel creation not supported.")
        }
    }
}
