/*
 * On a whole step response, hides the loader and opens the nested data's deeplink, which is null
 * when either the data or its deeplink is absent.
 */
package com.zomato.driver.zriderob.ui.videoassist

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import unnamed.DeepLinkUtils

class StepResponseHandler(private val fragment: OBVideoFragment) : (CurrentStepResponseData) -> Unit {
    override fun invoke(data: CurrentStepResponseData) {
        fragment.hideLoading()
        val context = fragment.context
        val nextStep = data.data
        val url = nextStep?.deeplink
        DeepLinkUtils.openDeepLink(context, url)
    }
}
