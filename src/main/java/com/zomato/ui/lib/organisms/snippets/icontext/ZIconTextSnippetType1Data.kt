/*
 * Holds the display data for an icon-with-text snippet: an optional left icon, title and first
 * subtitle read from their JSON keys, plus a background colour and top and bottom corner radii
 * exposed through the implemented provider interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.CornerRadiusData2
import unnamed.SnippetData

data class ZIconTextSnippetType1Data(
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldHaveMinHeight: Boolean? = true,
    val shouldShowDashedUnderline: Boolean? = true,
) : SnippetData, BackgroundColorProvider, CornerRadiusData2
