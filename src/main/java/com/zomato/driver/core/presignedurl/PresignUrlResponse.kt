/*
 * Extends GeneralResponse with a nullable PresignUrlData read from the data key.
 */
package com.zomato.driver.core.presignedurl

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class PresignUrlResponse(
    @SerializedName("data") @Expose val data: PresignUrlData?) : GeneralResponse()
