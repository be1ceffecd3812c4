/*
 * Handles loaded step data by marking the video fragment ready, then opening the step's deeplink
 * in the fragment's context, skipping the open when the deeplink is null.
 */
package com.zomato.driver.zriderob.ui.videoassist

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import unnamed.DeepLinkUtils

class DataReadyHandler(private val fragment: OBVideoFragment) : (CurrentStepResponseData.Data) -> Unit {
    override fun invoke(data: CurrentStepResponseData.Data) {
        fragment.setReady(true)
        val deepLinkUrl = data.deeplink
        if (deepLinkUrl != null) {
            DeepLinkUtils.openDeepLink(fragment.context, deepLinkUrl)
        }
    }
}
