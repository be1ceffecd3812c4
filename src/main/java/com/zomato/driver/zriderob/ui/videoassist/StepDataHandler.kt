/*
 * On step data, hides the loader and opens the step's deeplink; unlike DataReadyHandler, it passes
 * the deeplink on without a null check.
 */
package com.zomato.driver.zriderob.ui.videoassist

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import unnamed.DeepLinkUtils

class StepDataHandler(private val fragment: OBVideoFragment) : (CurrentStepResponseData.Data) -> Unit {
    override fun invoke(data: CurrentStepResponseData.Data) {
        fragment.hideLoading()
        val context = fragment.context
        val url = data.deeplink
        DeepLinkUtils.openDeepLink(context, url)
    }
}
