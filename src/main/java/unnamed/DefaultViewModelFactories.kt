package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * The view model factory of the Hilt fragment bases (and of AssetQrHomeActivity): a view model with an @Inject constructor is
 * built with the services and repositories that its constructor names; others go to the
 * fragment's default factory. Hilt's own DefaultViewModelFactories asks the generated components
 * for the view models, and no annotation processor generates them here.
 */
object DefaultViewModelFactories {

    @JvmStatic
    fun getFactory(owner: Any, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val constructor = modelClass.constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
                    ?: return delegateFactory.create(modelClass)
                val args = constructor.parameterTypes.map { provide(it) }.toTypedArray()
                return modelClass.cast(constructor.newInstance(*args))!!
            }
        }

    private fun provide(type: Class<*>): Any = when (type) {
        OnboardingRepository::class.java -> OnboardingRepository(ServiceFactory.createService(OnboardingApi2::class.java))
        AuthManager::class.java -> AuthManager(ServiceFactory.getService<OtpApi>())
        ServiceViewModel::class.java -> ServiceViewModel(ServiceFactory.createService(AssetQrApi::class.java))
        else -> throw IllegalArgumentException("No provider for ${type.name}")
    }
}
