package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A rewards page response: its status ("success" when it holds a page) and the page.
 */
data class ReferralScratchCardDataWrapper(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("response")
    @Expose
    val scratchCardData: ReferralScratchCardData? = null,
) : Serializable
