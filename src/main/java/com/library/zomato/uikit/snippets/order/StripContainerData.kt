package com.library.zomato.uikit.snippets.order

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * The view reads its fill from bgColorData, not from the bgColor override that
 * BackgroundColorProvider requires; the two are held separately.
 */
class StripContainerData(
    @SerializedName("title")
    @qy1
    var title: TextData? = null,
    @SerializedName("subtitle")
    @qy1
    var subtitle: TextData? = null,
    @SerializedName("right_title")
    @qy1
    var rightTitle: TextData? = null,
    @SerializedName("stroke_color")
    @qy1
    var strokeColor: ColorData? = null,
    @SerializedName("bg_color")
    @qy1
    var bgColorData: ColorData? = null,
    override var bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = null,
    flag: Boolean? = null
) : UniversalItemData, BackgroundColorProvider
