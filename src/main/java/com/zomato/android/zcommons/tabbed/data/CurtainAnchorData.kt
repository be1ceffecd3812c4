/*
 * Colour plus integer width and height of a curtain anchor, each optional and null when its JSON
 * key is missing.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class CurtainAnchorData(
    @SerializedName("color") @Expose private val color: ColorData? = null,
    @SerializedName("width") @Expose private val width: Int? = null,
    @SerializedName("height") @Expose private val height: Int? = null
) : Serializable
