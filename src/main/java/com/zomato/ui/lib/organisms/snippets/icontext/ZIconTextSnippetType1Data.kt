package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.CornerRadiusData2
import unnamed.SnippetData
import unnamed.qy1

/**
 * The two Boolean flags default to true, not null, so an instance built without them keeps min
 * height and the dashed underline; bgColor and the radii are var and can be reassigned after
 * construction.
 */
data class ZIconTextSnippetType1Data(
    @SerializedName("left_icon") @qy1 val leftIcon: IconData? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle1: TextData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldHaveMinHeight: Boolean? = true,
    val shouldShowDashedUnderline: Boolean? = true,
) : SnippetData, BackgroundColorProvider, CornerRadiusData2
