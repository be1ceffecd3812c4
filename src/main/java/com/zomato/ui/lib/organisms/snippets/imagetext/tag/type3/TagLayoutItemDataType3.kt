/*
 * Holds a tag snippet's content parsed by Gson: title, subtitle, image, a right button, a list of
 * TagData items and a background colour. Every field defaults to null, so absent JSON keys leave
 * those parts empty. titleData and bgColorData are vars, so they can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

data class TagLayoutItemDataType3(
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("items")
    @Expose
    val items: List<TagData>? = null,

    @SerializedName("bg_color")
    @Expose
    @get:JvmName("bgColorData") @set:JvmName("bgColorData") var bgColorData: ColorData? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,
) : BaseSnippetData(), SnippetData, ActionsProvider, DescriptiveTitleInterface, ImageInterface, SpanLayoutAware {
    /**
     * Takes the span from SpanLayoutAware by naming it explicitly with super<>.
     */
    override fun getItemSpan(spanDivisor: Int): Int = super<SpanLayoutAware>.getItemSpan(spanDivisor)
    fun getBgColorData() = bgColorData
}
