/*
 * Retry callback for an onboarding fragment that only shows its progress view.
 */
package com.zomato.driver.zriderob.ui.base

import unnamed.ViewBinding

class RetryAction<T : ViewBinding>(
    private val fragment: BaseOnboardingFragment<T>
) : () -> Unit {

    override fun invoke() {
        fragment.showProgressView()
    }

}
