package com.library.zomato.uikit.base.ui.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Serializable so it can be put in a Bundle; deepLink defaults to an empty string, the other
 * fields must be passed.
 */
open class ZButtonData(
    @SerializedName("label") @qy1 private val text: TextData?,
    @SerializedName("color") @qy1 private var color: ColorData?,
    @SerializedName("type") @qy1 private val type: String?,
    @SerializedName("deeplink") @qy1 private val deepLink: String? = "",
    @SerializedName("size") @qy1 private val dimension: String?,
    @SerializedName("icon") @qy1 private val icon: String?,
    @SerializedName("icon_loc") @qy1 private val icon_loc: String?
) : Serializable{
}
