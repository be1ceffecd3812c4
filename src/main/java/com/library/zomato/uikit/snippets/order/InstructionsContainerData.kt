/*
 * Gson model for an instructions card: a title, a list of instruction texts, and fill and stroke
 * colors, read from the JSON keys shown. bgColor also satisfies BackgroundColorProvider and is a
 * var, so it can be replaced after parsing; layoutConfig has no @SerializedName or @Expose.
 */
package com.library.zomato.uikit.snippets.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.UniversalItemData

class InstructionsContainerData(
        @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
        @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
        @SerializedName("instructions") @Expose val instructions: List<TextData>? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        val layoutConfig: LayoutConfigData? = null,
        isFirstCard: Boolean? = null
) : UniversalItemData, BackgroundColorProvider
