/*
 * Declares Retrofit suspend endpoints that post reward and scratch card requests and decode the
 * reply into a ReferralScratchCardDataWrapper. It also has a factory that builds the interface on
 * the client looked up for a commons kit tag. Callers get the service from the factory first, then
 * call any endpoint from a coroutine.
 */
package com.zomato.android.zcommons.referralScratchCard

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import unnamed.RequestBody
import unnamed.RetrofitManager
import unnamed.TagRegistry

/**
 * Only postGamificationRewards returns the Retrofit Response, which lets callers read the HTTP
 * status and error body; the other endpoints yield just the decoded body or null. postToUrl takes
 * its whole target from the url argument and sends no body.
 */
interface ReferralScratchCardService {
    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path in the
     * base URL. Relative paths such as zpl/rewards append to the base URL instead.
     */
    @POST("/gw/reward/reward_page")
    suspend fun fetchRewardPage(
            @QueryMap queryMap: HashMap<String, String>?,
            @Body body: RequestBody
    ): ReferralScratchCardDataWrapper?

    @POST("zpl/rewards")
    suspend fun postZplRewards(
            @Body body: HashMap<String, Any>,
            @QueryMap queryMap: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper?

    @POST("order/gamification_rewards")
    suspend fun postGamificationRewards(
            @Body body: HashMap<String, Any>,
            @QueryMap queryMap: HashMap<String, String>?
    ): Response<ReferralScratchCardDataWrapper>?

    @POST
    suspend fun postToUrl(
            @Url url: String,
            @QueryMap queryMap: HashMap<String, String>
    ): ReferralScratchCardDataWrapper?

    @POST("/gw/zpl/rewards")
    suspend fun postGwZplRewards(
            @Body body: HashMap<String, Any>,
            @QueryMap queryMap: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper?

    @POST("scratchcard/all")
    suspend fun fetchAllScratchCards(@Body body: HashMap<String, String>): ReferralScratchCardDataWrapper?

    object ReferralScratchCardServiceFactory {
        // Builds the service on the network client registered for the given commons kit tag
        fun create(commonsKitTag: String): ReferralScratchCardService {
            return RetrofitManager.createService(
                    ReferralScratchCardService::class.java,
                    TagRegistry.getTagValue(commonsKitTag)
            )
        }
    }
}
