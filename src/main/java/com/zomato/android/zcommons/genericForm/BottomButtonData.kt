/*
 * Gson-mapped bottom button of a generic form, made of a type string and its ButtonData, each left
 * null when absent.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class BottomButtonData(
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null
) : Serializable
