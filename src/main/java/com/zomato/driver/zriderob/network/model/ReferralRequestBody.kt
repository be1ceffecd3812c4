/*
 * Request body that sends one optional referral code under the referral_code key.
 */
package com.zomato.driver.zriderob.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralRequestBody(
    @SerializedName("referral_code")
    @Expose
    private val referralCode: String? = null):
    Serializable
