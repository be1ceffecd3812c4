/*
 * Describes an OTP bottom sheet as Gson reads it: title, subtitle, the OTP input settings, a
 * bottom button, dismiss data and a postback string taken from "postback_params".
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every property is private and nullable with a null default, so missing JSON keys leave nulls;
 * the data-class equality and toString cover these six properties, while tracking fields come from
 * BaseTrackingData.
 */
data class OtpBottomSheetData(
    @SerializedName("bottom_button") @Expose private val bottomButton: BottomButtonData? = null,
    @SerializedName("otp_snippet_data") @Expose private val otpSnippetData: OtpSnippetData? = null,
    @SerializedName("subtitle") @Expose private val subtitle: TextData? = null,
    @SerializedName("title") @Expose private val title: TextData? = null,
    @SerializedName("postback_params") @Expose private val postParams: String? = null,
    @SerializedName("dismiss_data") @Expose private val dismissData: ButtonData? = null,
) : BaseTrackingData()
