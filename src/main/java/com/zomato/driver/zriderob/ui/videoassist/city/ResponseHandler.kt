/*
 * Handles a successful onboarding fetch. It stores the response on the fragment, then reads the
 * fragment's onboarding data. If that data exists, it renders the success state and binds the
 * data. Normal and refresh modes differ only in the help-item handler passed to the binding.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.ArityLambda
import unnamed.IgnoreHelpItemClick
import unnamed.BackgroundVerificationAction
import unnamed.NoOpHelpItemHandler

class ResponseHandler(val selectCityV2Fragment: SelectCityV2Fragment) : ArityLambda(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val genericObResponse = obj as GenericObResponse
        val this_with = selectCityV2Fragment
        this_with.setOnboardingResponse(genericObResponse)
        // Read after the response is stored. When it is null, no state is rendered and the screen
        // stays as it was.
        val onboardingData = this_with.onboardingData
        if (onboardingData != null) {
            when (this_with.selectCityViewModule.fetchMode) {
                BackgroundVerificationAction.NORMAL -> {
                    this_with.renderState(UiState.SuccessState)
                    this_with.bindOnboardingData(onboardingData, null, NoOpHelpItemHandler)
                }
                BackgroundVerificationAction.REFRESH -> {
                    this_with.renderState(UiState.SuccessState)
                    // Same steps as normal mode, except that IgnoreHelpItemClick replaces
                    // NoOpHelpItemHandler.
                    this_with.bindOnboardingData(onboardingData, null, IgnoreHelpItemClick)
                }
                else -> {}
            }
        }
        return Unit
    }
}
