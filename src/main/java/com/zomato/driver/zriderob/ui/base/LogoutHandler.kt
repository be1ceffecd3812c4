/*
 * Handles a logout response for an onboarding fragment: it tracks success, hides progress, clears
 * the stored session, finishes the hosting activity and then opens the login deep link.
 */
package com.zomato.driver.zriderob.ui.base

import com.zomato.driver.zriderob.network.base.LogoutResponse
import unnamed.AuthSessionHelper
import unnamed.MiscHelpers
import unnamed.ViewBinding

class LogoutHandler<T : ViewBinding>(
    private val fragment: BaseOnboardingFragment<T>
) : (LogoutResponse)->Unit{

    override fun invoke(it:LogoutResponse) {
        fragment.analyticsTracker.track(eventType = null, isSuccess = true)
        fragment.hideProgressView()
        AuthSessionHelper.clearSession(fragment.requireContext())
        fragment.activity?.finish()
        MiscHelpers.openLoginDeepLink(fragment.context)
    }

}
