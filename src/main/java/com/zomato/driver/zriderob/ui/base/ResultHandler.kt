/*
 * Handles a failure for an onboarding fragment: it tracks the given string as a failed event,
 * hides progress and shows the string as the error message.
 */
package com.zomato.driver.zriderob.ui.base

import unnamed.ViewBinding

class ResultHandler<T : ViewBinding>(
    private val fragment: BaseOnboardingFragment<T>
) : (String?) -> Unit {

    override fun invoke(link: String?) {
        fragment.analyticsTracker.track(eventType = link, isSuccess = false)
        fragment.hideProgressView()
        fragment.showErrorMessage(link)
    }

}
