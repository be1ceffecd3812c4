package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData

class BackgroundVerificationStepHandler(val fragment: BackgroundVerificationFragment) : ArityLambda(1),
    Function1<CurrentStepResponseData, Unit> {

    /**
     * The loader is hidden before the deep link is opened; a null deeplink is passed on unchanged.
     */
    override fun invoke(data: CurrentStepResponseData) {
        BackgroundVerificationFragment.DEFAULT_VALUE
        fragment.hideLoading()
        DeepLinkUtils.openDeepLink(fragment.context, data.data?.deeplink)
    }
}
