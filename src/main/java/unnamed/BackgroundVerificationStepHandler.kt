package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData

class BackgroundVerificationStepHandler(val fragment: BackgroundVerificationFragment) : ArityLambda(1),
    Function1<CurrentStepResponseData, Unit> {

    /**
     * W0() runs before the deep link is opened; a null deeplink is passed on unchanged.
     */
    override fun invoke(data: CurrentStepResponseData) {
        BackgroundVerificationFragment.DEFAULT_VALUE
        fragment.W0()
        DeepLinkUtils.openDeepLink(fragment.U(), data.data?.deeplink)
    }
}
