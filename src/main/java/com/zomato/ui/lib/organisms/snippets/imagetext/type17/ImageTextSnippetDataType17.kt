package com.zomato.ui.lib.organisms.snippets.imagetext.type17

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
import unnamed.kt5
import unnamed.qy1

/**
 * Parsed snippet model; spanLayoutConfig and bgColor are var, so they can be reassigned after
 * construction, while every other property is fixed once built.
 */
data class ImageTextSnippetDataType17(
    @kt5("image") @qy1 override val imageData: ImageData? = null,
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @kt5("tag") @qy1 override val tagData: TagData? = null,
    @kt5("right_image") @qy1 private val rightImageData: ImageData? = null,
    @kt5("secondary_click_actions") @qy1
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
