/*
 * Reply adding a masked number to GeneralResponse's fields; Kotlin callers must pass it, even as
 * null.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class DiyMaskedNumberResponse(

    @SerializedName("mask_number")
    @Expose
    val maskNumber: String?


) : GeneralResponse()
