/*
 * Handles a successful step update. It hides progress, opens the deeplink carried in the returned
 * step data, then logs the success to analytics.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import unnamed.ArityLambda
import unnamed.DeepLinkUtils

class StepResponseHandler(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val currentStepResponseData = obj as CurrentStepResponseData
        val this_with = selectCityV2Fragment
        this_with.hideProgressView()
        val context = this_with.requireContext()
        val stepData = currentStepResponseData.data
        // The step data can be null, and then a null deeplink is passed on unchanged.
        DeepLinkUtils.openDeepLink(context, stepData?.deeplink)
        this_with.analyticsTracker.logUpdateStepSuccess(false)
        return Unit
    }
}
