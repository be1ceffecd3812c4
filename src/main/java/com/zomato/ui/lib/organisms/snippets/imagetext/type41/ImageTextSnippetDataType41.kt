/*
 * Holds the parsed content of a type-41 image-text snippet, meaning its image, title, first
 * subtitle, click actions, span settings and background colour. The shared snippet interfaces
 * expose these fields to generic list and binding code, and ZImageTextSnippetType41.setData reads
 * them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * titleMinLines has no JSON name annotation and defaults to Int.MIN_VALUE, which
 * ZImageTextSnippetType41.setData treats as unset and replaces with one line. spanLayoutConfig and
 * bgColor are mutable, so they can be assigned after parsing.
 */
data class ImageTextSnippetDataType41(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    var titleMinLines: Int = Int.MIN_VALUE
) : BaseSnippetData(), UniversalItemData, DescriptiveTitleInterface, ImageInterface, ActionsProvider, BackgroundColorProvider,
    SpanLayoutAware {

    override fun getItemSpan(totalSpan: Int): Int {
        return SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, totalSpan)
    }
}
