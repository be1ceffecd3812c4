package unnamed

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel2> create(modelClass: Class<T>): T {
        // Matches exact classes only, not subclasses; any other class throws
        // IllegalStateException.
        return when (modelClass) {
            SelfieViewModel::class.java -> {
                val apiViewModel = ApiViewModel(
                    ServiceFactory.get(PartnerForRiderServiceHelper::class.java))
                val monitorRepo = MonitorRepo(ServiceFactory.get(OnboardingNetworkServiceHelper::class.java))
                SelfieViewModel(apiViewModel, monitorRepo)
            }
            SupportRepoHolder::class.java -> {
                // The shared repo is created on first use and reused afterwards.
                if (StaticHelpers.defaultInstance == null) {
                    StaticHelpers.defaultInstance = MLSupportLocalRepo()
                }
                // The cast assumes defaultInstance holds an MLSupportLocalRepo; anything else
                // throws ClassCastException.
                val supportLocalRepo = StaticHelpers.defaultInstance as MLSupportLocalRepo
                SupportRepoHolder(supportLocalRepo)
            }
            else -> throw IllegalStateException("Unrecognised View Model")
        } as T
    }
}
