/*
 * Holds a Gson-mapped bottom button for the OTP sheet, a type string from "type" and button data
 * from "button", both nullable and Serializable.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class BottomButtonData(
    @SerializedName("type") @Expose private val type: String? = null,
    @SerializedName("button") @Expose private val buttonData: ButtonData? = null,
) : Serializable
