package unnamed

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

/**
 * The result of saving the chosen city: progress while it loads; on success the step's deeplink
 * opens; a failure shows its message. Both ends are logged as the step update.
 */
class SaveCityResultObserver(val fragment: SelectCityV2ListFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val resource = value as Resource<CurrentStepResponseData>
        ResourceObserver.handleResource(
            resource,
            { fragment.showProgressView() },
            { data ->
                fragment.hideProgressView()
                DeepLinkUtils.openDeepLink(fragment.requireContext(), data.data?.deeplink)
                fragment.analyticsTracker.logUpdateStepSuccess(false)
            },
            { message ->
                fragment.hideProgressView()
                fragment.showErrorMessage(message)
                fragment.analyticsTracker.logUpdateStepFailed(message, false)
            }
        )
    }
}
