/*
 * Applies a successful onboarding response to the Aadhaar fragment. It stores the response first,
 * then starts or stops page polling, shows the success state, and binds the data.
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar

import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.UiState

class AadhaarResponseHandler(private val fragment: AadhaarV2Fragment) : (GenericObResponse) -> Unit {
    override fun invoke(response: GenericObResponse) {
        fragment.setOnboardingResponse(response)
        
        // Reads onboardingData after setOnboardingResponse has run. A missing polling duration
        // cancels and clears any running job, so no stale poll outlives a response that has
        // stopped asking for polling.
        if (fragment.onboardingData?.pollingDuration != null) {
            fragment.setupAadhaarPagePolling()
        } else {
            fragment.pollingJob?.cancel()
            fragment.pollingJob = null
        }
        
        fragment.renderState(UiState.SuccessState)
        // Binding is skipped when onboardingData is null.
        fragment.onboardingData?.let {
            fragment.bindOnboardingData(it)
        }
    }
}
