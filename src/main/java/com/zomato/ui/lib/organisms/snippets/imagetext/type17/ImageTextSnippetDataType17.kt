package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.qy1

/**
 * Parsed snippet model; spanLayoutConfig and bgColor are var, so they can be reassigned after
 * construction, while every other property is fixed once built.
 */
data class ImageTextSnippetDataType17(
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @qy1 override val tagData: TagData? = null,
    @SerializedName("right_image") @qy1 private val rightImageData: ImageData? = null,
    @SerializedName("secondary_click_actions") @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    TaggedImageDTInterface,
    BackgroundColorProvider,
    SpanLayoutAware,
    LayoutConfigDataHolder
{
    // rightImageData is private, so this getter is the only read path; as a data class property it
    // still takes part in equals, hashCode and copy.
    fun getRightImageData() = rightImageData
}
