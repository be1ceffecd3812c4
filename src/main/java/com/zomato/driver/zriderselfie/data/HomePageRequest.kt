package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the device home page call of the selfie notification flow: what asked for it (source) and
 * whether the selfie screen runs in that flow.
 */
class HomePageRequest(
    @Expose
    @SerializedName("source")
    val source: String? = null,
    @Expose
    @SerializedName("is_notification_flow")
    val isNotificationFlow: Boolean? = null
) : Serializable
