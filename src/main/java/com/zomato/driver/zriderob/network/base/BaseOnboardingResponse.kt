/*
 * Onboarding step reply adding a next deeplink and a message to GeneralResponse's fields.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class BaseOnboardingResponse(@SerializedName("data")
                             @Expose
                             val data: Data? = null): GeneralResponse() {
    /**
     * Both fields default to null, so an empty data object gives a Data with nothing set.
     */
    class Data(@SerializedName("next_deeplink")
               @Expose
               val nextDeeplink: String? = null,
               @SerializedName("message")
               @Expose
               val message: String? = null)
}
