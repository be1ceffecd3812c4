/*
 * Handles a failed fetch on the select-city screen. In normal mode the message becomes the title
 * of an error state with a please-try-again subtitle. On refresh it only hides the progress view,
 * so the content already shown stays.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.ArityLambda
import unnamed.BackgroundVerificationAction
import unnamed.ResourceUtils

class ErrorHandler(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val str = obj as String?
        val this_with = selectCityV2Fragment
        // Any other fetch mode leaves the screen unchanged.
        when (this_with.selectCityViewModule.fetchMode) {
            BackgroundVerificationAction.NORMAL -> this_with.renderState(
                UiState.Error(title = str, subtitle = ResourceUtils.getString(R.string.message_please_try_again))
            )
            BackgroundVerificationAction.REFRESH -> this_with.hideProgressView()
            else -> {}
        }
        return Unit
    }
}
