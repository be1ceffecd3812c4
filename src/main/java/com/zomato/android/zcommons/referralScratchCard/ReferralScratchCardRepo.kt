package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import unnamed.Resource

/**
 * The rewards pages the referral screen loads, one call per kind of page; postbackParams asks for
 * the page after the one that gave them.
 */
interface ReferralScratchCardRepo {
    suspend fun hitAndObserveReferralScratchCardApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun hitAndObserveNewUserRewardsApi(postbackParams: String?, params: Bundle?): Resource<ReferralScratchCardDataWrapper>

    suspend fun hitAndObserveTriviaRewardsAPI(postbackParams: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun hitAndObserveZplRewardsApi(postbackParams: String?, mode: String?, planName: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun hitAndObserveZpayRewardsApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun hitAndObserveLoyaltyRewardsApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper>

    fun getRestaurantRewards(): Any?
}
