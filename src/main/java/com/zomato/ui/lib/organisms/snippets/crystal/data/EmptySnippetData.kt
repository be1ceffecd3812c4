/*
 * Holds the height, two background colours and corner radius of an empty snippet as Gson reads
 * them from the mapped keys. It also carries the id and span-layout config that its implemented
 * interfaces expose.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

data class EmptySnippetData(
    @SerializedName("height") @Expose val height: Int? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("snippet_bg_color") @Expose val snippetBgColor: ColorData? = null,
    @SerializedName("corners") @Expose val cornerRadius: CornerRadiusData? = null,
    val heightInPx: Int? = 0,
    override val id: String? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, IdentifierInterface,
    SpanLayoutAware {

    /**
     * Declared in the body, so equals, hashCode, copy and toString of the data class ignore it.
     */
    override var spanLayoutConfig: NumberTextPair? = null

    /**
     * The qualified super call picks SpanLayoutAware's implementation of the span calculation.
     */
    override fun getItemSpan(spanCount: Int) = super<SpanLayoutAware>.getItemSpan(spanCount)
}
