/*
 * Gson-mapped model for a strip row. Title, subtitle, right title, stroke colour and fill colour
 * are read from their JSON keys, while layoutConfig feeds the view's margins.
 */
package com.library.zomato.uikit.snippets.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * The fill read from "bg_color" lands in bgColorData. bgColor, the BackgroundColorProvider
 * property, has no serialization annotation and is not what StripContainerView paints.
 */
class StripContainerData(
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,
    @SerializedName("right_title")
    @Expose
    var rightTitle: TextData? = null,
    @SerializedName("stroke_color")
    @Expose
    var strokeColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColorData: ColorData? = null,
    override var bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = null,
    flag: Boolean? = null
) : UniversalItemData, BackgroundColorProvider
