package unnamed

import com.calvizo.onboarding.models.referral.ReferralBenefitsData

/**
 * Subclassing records List<ReferralBenefitsData> in the class's generic supertype, where it stays
 * readable at runtime.
 */
class ReferralBenefitsTypeToken: aw6<List<ReferralBenefitsData>>()
