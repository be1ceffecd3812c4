/*
 * Describes a ribbon's text, background colour, corner radii and alignment as read from JSON, with
 * alignment kept as a free string. Every field is private, so outside code sees them only through
 * the data class's equals, hashCode and toString.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

@Suppress("MemberVisibilityCanBePrivate")
data class RibbonData(

    @SerializedName("title") @Expose private val ribbonText: TextData? = null,
    @SerializedName("bg_color") @Expose private val ribbonColor: ColorData? = null,
    @SerializedName("corners") @Expose private val cornerRadiusModel: CornerRadiusData? = null,
    @SerializedName("alignment") @Expose private val alignment: String? = null
) : Serializable
