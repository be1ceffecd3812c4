/*
 * Request body that Gson serializes as one token field.
 */
package com.zomato.driver.core.firebase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FCMRequest(@SerializedName("token") @Expose private val fcmToken: String)
