/*
 * Picks the loading feedback for the Aadhaar fragment from the view model's fetch mode. NORMAL
 * gets the full loading state, REFRESH gets only the progress view, and any other mode shows
 * nothing.
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar

import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.BackgroundVerificationAction

class AadhaarStatusHandler(private val fragment: AadhaarV2Fragment) : () -> Unit {
    override fun invoke() {
        when (fragment.baseViewModel.fetchMode) {
            BackgroundVerificationAction.NORMAL -> fragment.renderState(UiState.LoadingState)
            BackgroundVerificationAction.REFRESH -> fragment.showProgressView()
            else -> {}
        }
    }
}
