/*
 * Carries the OTP input settings parsed by Gson: code length, waiting time, a type string and
 * button data, each private, nullable and null when its key is absent.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class OtpSnippetData(
    @SerializedName("length") @Expose private val length: Int? = null,
    @SerializedName("button_data") @Expose private val otpButtonData: ButtonData? = null,
    @SerializedName("type") @Expose private val type: String? = null,
    @SerializedName("waiting_time") @Expose private val waitingTime: Int? = null,
) : Serializable
