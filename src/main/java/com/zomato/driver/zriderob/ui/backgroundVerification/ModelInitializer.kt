/*
 * Builds the BgvSnippetConfig view model from an onboarding repository over the OnboardingApi2
 * service and an AuthManager over the OtpApi service. Each invoke makes a new instance, and it
 * serves as a lazy initializer.
 */
package com.zomato.driver.zriderob.ui.backgroundVerification

import unnamed.AuthManager
import unnamed.BgvSnippetConfig
import unnamed.OnboardingApi2
import unnamed.OnboardingRepository
import unnamed.OtpApi
import unnamed.ServiceFactory

object ModelInitializer : () -> BgvSnippetConfig {
    override fun invoke(): BgvSnippetConfig {
        return BgvSnippetConfig(
            OnboardingRepository(ServiceFactory.createService(OnboardingApi2::class.java)),
            AuthManager(ServiceFactory.getService<OtpApi>())
        )
    }
}
