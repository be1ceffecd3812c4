package com.zomato.driver.zriderob.network.model

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * referralCode defaults to null and is private, so nothing here reads it back.
 */
data class ReferralRequestBody(
    @kt5("referral_code")
    @qy1
    private val referralCode: String? = null):
    Serializable
