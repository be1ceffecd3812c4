/*
 * Gson TypeToken subclass capturing List<ReferralBenefitsData> for generic deserialization.
 */
package unnamed

import com.calvizo.onboarding.models.referral.ReferralBenefitsData
import com.google.gson.reflect.TypeToken

class ReferralBenefitsTypeToken: TypeToken<List<ReferralBenefitsData>>()
