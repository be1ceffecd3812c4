/*
 * Suspends while the view model's onboarding repository saves the given referral request,
 * returning nothing to the caller.
 */
package unnamed

import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

suspend fun saveReferral(
    me: BaseOnboardingViewModel,
    referralRequest: ReferralRequestBody,
) {
    me.onboardingRepository.saveReferral(referralRequest)
}
