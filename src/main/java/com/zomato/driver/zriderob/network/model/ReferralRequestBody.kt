package com.zomato.driver.zriderob.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * referralCode defaults to null and is private, so nothing here reads it back.
 */
data class ReferralRequestBody(
    @SerializedName("referral_code")
    @qy1
    private val referralCode: String? = null):
    Serializable
