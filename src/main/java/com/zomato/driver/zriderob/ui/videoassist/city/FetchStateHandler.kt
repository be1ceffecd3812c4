/*
 * Reacts to a fetch starting on the select-city screen, using the view module's fetch mode to
 * choose between a full loading state and the lighter progress view.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.ArityLambda
import unnamed.BackgroundVerificationAction

class FetchStateHandler(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(0), () -> Unit {
    override fun invoke() {
        val this_with = selectCityV2Fragment
        when (this_with.selectCityViewModule.fetchMode) {
            BackgroundVerificationAction.NORMAL -> this_with.renderState(UiState.LoadingState)
            // A refresh keeps the current content under the progress view; other modes change
            // nothing.
            BackgroundVerificationAction.REFRESH -> this_with.showProgressView()
            else -> {}
        }
        return Unit
    }
}
