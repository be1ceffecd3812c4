/*
 * Creates view models by exact class match. Selfie models get fresh API-backed dependencies,
 * support holders share a lazily created StoreHolder, and any other class throws.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel2> create(modelClass: Class<T>): T {
        // Classes are matched by equality, so subclasses of these models fall through to the error
        // branch.
        return when (modelClass) {
            SelfieViewModel::class.java -> {
                val apiViewModel = ApiViewModel(
                    ServiceFactory.get(SelfieApi::class.java))
                val monitorRepo = MonitorRepo(ServiceFactory.get(OnboardingApi::class.java))
                SelfieViewModel(apiViewModel, monitorRepo)
            }
            SupportRepoHolder::class.java -> {
                if (StaticHelpers.defaultInstance == null) {
                    StaticHelpers.defaultInstance = StoreHolder()
                }
                // The cast assumes defaultInstance holds an StoreHolder; anything else
                // throws ClassCastException.
                val supportLocalRepo = StaticHelpers.defaultInstance as StoreHolder
                // Once the StoreHolder exists, every support holder reuses that same instance.
                SupportRepoHolder(supportLocalRepo)
            }
            else -> throw IllegalStateException("Unrecognised View Model")
        } as T
    }
}
