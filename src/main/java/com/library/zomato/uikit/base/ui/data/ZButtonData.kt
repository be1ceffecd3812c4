/*
 * Serializable holder for a button's label, colour, type, deeplink, size and icon, mapped by Gson
 * from the JSON keys in @SerializedName. @Expose only matters when Gson is built to exclude fields
 * without it. Every property is private, and nothing in this class reads it.
 */
package com.library.zomato.uikit.base.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

open class ZButtonData(
    @SerializedName("label") @Expose private val text: TextData?,
    @SerializedName("color") @Expose private var color: ColorData?,
    @SerializedName("type") @Expose private val type: String?,
    @SerializedName("deeplink") @Expose private val deepLink: String? = "",
    @SerializedName("size") @Expose private val dimension: String?,
    @SerializedName("icon") @Expose private val icon: String?,
    @SerializedName("icon_loc") @Expose private val icon_loc: String?
) : Serializable{
}
