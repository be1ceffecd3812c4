/*
 * Describes one type 37 snippet. Media, a title, left and right images and a click action come
 * from Gson keys, while the background colour, span config, magnifying factor and minimum title
 * lines carry no serialized names. The view reads these fields in setData, and the adapter reads
 * magnifyingFactor when it recomputes alpha.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorInterface
import com.zomato.ui.atomiclib.data.interfaces.OverlapItemDecoration
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * Because this is a data class, equality and copies cover every constructor property, and a null
 * magnifyingFactor makes the adapter fall back to 1.08.
 */
data class V3ImageTextSnippetDataType37(
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    override var bgColor: ColorData?,
    override var spanLayoutConfig: NumberTextPair?,
    override var magnifyingFactor: Float?,
    val titleMinLines: Int = Int.MIN_VALUE,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
) : BaseSnippetData(), TitleInterface, ActionsProvider, BackgroundColorProvider,
    SpanLayoutAware,
    UniversalItemData, MagnifyingFactorInterface, OverlapItemDecoration {
    /**
     * Passes the span count straight to SpanLayoutAware's implementation, naming that supertype
     * explicitly.
     */
    override fun getItemSpan(totalSpanCount: Int) =
        super<SpanLayoutAware>.getItemSpan(totalSpanCount)
}
