package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to null, so any subset may be absent. The view hides the tag row when
 * tagData is null and uses a fixed fallback colour when bgColor is null.
 */
data class ImageTextSnippetDataType25(
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("tag") @qy1 override val tagData: TagData? = null,
    @SerializedName("secondary_click_actions") @qy1 override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData, TaggedImageDTInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware
