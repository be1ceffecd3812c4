package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.ExtraSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to null, so an empty instance is valid. The view then shows a default image
 * background, binds null title and subtitle, and click callbacks get a null action.
 */
data class ImageTextSnippetDataType4(
    @SerializedName("image")
    @qy1
    override val imageData: ImageData? = null,

    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,

    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,

    val extraData: ExtraSnippetData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,

    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
) : BaseSnippetData(), UniversalItemData, ImageDTInterface, ActionsProvider,
    BackgroundColorProvider, SpanLayoutAware
