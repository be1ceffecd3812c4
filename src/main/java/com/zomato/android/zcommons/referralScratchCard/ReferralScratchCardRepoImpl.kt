/*
 * Fetches reward and scratch-card page data through the injected service for several use cases:
 * referral, new-user, trivia, zpl, zpay and loyalty. Each method builds a fresh string map from
 * the localization params, optional postback params and a use-specific service type, then calls
 * the service on Dispatchers.IO. A response whose status is "success" becomes a success Resource,
 * and anything else becomes an error Resource. The new-user path also sends a multipart form body,
 * built by buildFormBody with the quoted helper. The methods share no mutable state, and no call
 * depends on another having run first.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.calvizo.storeob.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiUrls
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.UniqueHashPrefs as BasePreferences
import unnamed.NetworkUtils
import unnamed.Resource
import unnamed.ResourceUtils

class ReferralScratchCardRepoImpl(private val referralPageService: ReferralScratchCardService) : ReferralScratchCardRepo {

    /**
     * Unlike the other methods there is no try/catch here, so an exception from the service call
     * reaches the caller instead of becoming an error Resource. A missing body or a non-"success"
     * status gives error(null), which carries no message.
     */
    override suspend fun hitAndObserveReferralScratchCardApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper> {
        val map = hashMapOf<String, Any>()
        postbackParams?.let {
            map["postback_params"] = it
        }
        // The localization params go into the map here and are also passed as the second argument
        // to the service call below.
        map.putAll(NetworkUtils.getLocalizationParams())

        return withContext(Dispatchers.IO) {
            val response = referralPageService.postGamificationRewards(map, NetworkUtils.getLocalizationParams())
            response?.body()?.takeIf { it.status == "success" }?.let {
                return@withContext Resource.ResourceFactory.success(it)
            }
            return@withContext Resource.ResourceFactory.error(null)
        }
    }

    /**
     * This is the only method that compares the status case-insensitively, so "SUCCESS" is
     * accepted. It sends both query-style form params and a multipart body.
     */
    override suspend fun hitAndObserveNewUserRewardsApi(postbackParams: String?, params: Bundle?): Resource<ReferralScratchCardDataWrapper> {
        val formParams = hashMapOf<String, String>()
        formParams.putAll(NetworkUtils.getLocalizationParams())
        val body = hashMapOf(
            "use_case" to "nu_referral",
            "country_id" to BasePreferences.getInt("app_start_countryId", 1).toString()
        )

        // Bundle values override any localization keys with the same name. A bundle without
        // "source" still sends source=crystal, and a null bundle sends neither key.
        params?.let {
            formParams["use_case"] = it.getString("use_case", "nu_referral")
            formParams["source"] = it.getString("source", "crystal")
        }
        postbackParams?.let {
            formParams["postback_params"] = it
        }
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = referralPageService.fetchRewardPage(formParams, buildFormBody(body))
                response?.takeIf {
                    it.status?.lowercase() == "success"
                }?.let {
                    Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(null)
            } catch (e: Exception) {
                // Exceptions map to the generic localized message, but a null or non-success
                // response maps to error(null).
                Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }

    override suspend fun hitAndObserveTriviaRewardsAPI(postbackParams: String?): Resource<ReferralScratchCardDataWrapper> {
        val map = hashMapOf<String, String>("service_type" to "trivia")
        postbackParams?.let {
            map["postback_params"] = it
        }
        map.putAll(NetworkUtils.getLocalizationParams())

        return withContext(Dispatchers.IO) {
            try {
                // The endpoint is a full URL made from the ZPay base URL plus a fixed trivia path.
                // Here a non-success response also gets the generic message.
                val response =
                    referralPageService.postToUrl(ApiUrls.getZPayUrl(null) + "gw/gamification/trivia/coupons/page-details", map)
                response?.takeIf { it.status == "success" }?.let {
                    return@withContext Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            } catch (e: Exception) {
                return@withContext Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }

    /**
     * Each entry becomes a form-data part with no content type. The values are already non-null
     * strings, because every name comes from the map's own keys.
     */
    private fun buildFormBody(map: HashMap<String, String>): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        map.keys.forEach { name ->
            val valueString = map[name].toString()
            val body: RequestBody = valueString.toRequestBody(null)
            val key = ("form-data; name=" + name.quoted())
            val part = MultipartBody.Part.create(
                Headers.Builder().addUnsafeNonAscii("Content-Disposition", key).build(),
                body
            )
            builder.addPart(part)
        }
        return builder.build()
    }

    override suspend fun hitAndObserveZplRewardsApi(postbackParams: String?, mode: String?, planName: String?): Resource<ReferralScratchCardDataWrapper> {
        // plan_name goes into the body and not into the param map, and it is added only when it is
        // non-null.
        val body = hashMapOf<String, Any>("service_type" to "zpl")
        val map = hashMapOf<String, String>()
        postbackParams?.let {
            map["postback_params"] = it
        }
        map.putAll(NetworkUtils.getLocalizationParams())
        planName?.let {
            body["plan_name"] = planName
        }
        return withContext(Dispatchers.IO) {
            try {
                // Only the exact mode "gateway" picks the gateway endpoint. Null or any other
                // value uses postZplRewards.
                val response = when (mode) {
                    "gateway" -> {
                        referralPageService.postGwZplRewards(body, map)
                    }
                    else -> {
                        referralPageService.postZplRewards(body, map)
                    }
                }
                response?.takeIf { it.status == "success" }?.let {
                    return@withContext Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(null)
            } catch (e: Exception) {
                return@withContext Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }

    override suspend fun hitAndObserveZpayRewardsApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper> {
        // This method and the loyalty one call the same fetchAllScratchCards endpoint and differ
        // only in service_type. putAll runs after service_type is set, so a localization key with
        // the same name would replace it.
        val map = hashMapOf("service_type" to "zpay")
        postbackParams?.let {
            map["postback_params"] = it
        }
        map.putAll(NetworkUtils.getLocalizationParams())

        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = referralPageService.fetchAllScratchCards(map)
                response?.takeIf {
                    it.status == "success"
                }?.let {
                    Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(null)
            } catch (e: Exception) {
                Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }

    override suspend fun hitAndObserveLoyaltyRewardsApi(postbackParams: String?): Resource<ReferralScratchCardDataWrapper> {
        val map = hashMapOf("service_type" to "loyalty")
        postbackParams?.let {
            map["postback_params"] = it
        }
        map.putAll(NetworkUtils.getLocalizationParams())

        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = referralPageService.fetchAllScratchCards(map)
                response?.takeIf {
                    it.status == "success"
                }?.let {
                    Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(null)
            } catch (e: Exception) {
                Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        }
    }

    override fun getRestaurantRewards(): Any? {
        val cacheParams = hashMapOf<String, String>()
        cacheParams.putAll(NetworkUtils.getLocalizationParams())
        cacheParams["use_case"] = "restaurant_rewards"
        cacheParams["country_id"] = BasePreferences.getInt("app_start_countryId", 1).toString()
        // The lateinit instance this call relies on is never set, so access always fails here.
        throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Escapes CR, LF and double quotes as percent codes and then wraps the result in quotes, so a
     * name can't break the header value. For example, a"b becomes "a%22b".
     */
    fun String.quoted(): String =
        "\"" + replace("\r", "%0D").replace("\n", "%0A").replace("\"", "%22") + "\""
}
