/*
 * Holds one tag item's content as read from JSON through Gson: title, subtitle, image, click
 * action, border colour and background colour, each under the key given by its SerializedName.
 * Every field is nullable and defaults to null, so a missing key leaves that part empty.
 * spanLayoutConfig has no serialized name or Expose annotation and is a var that is set on the
 * object directly.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

data class TagLayoutItemDataType2(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    override val actionItemData: ActionItemData? = null,

    @SerializedName("border_color")
    @Expose
    @get:JvmName("borderColorData") val borderColorData: ColorData? = null,

    @SerializedName("bg_color")
    @Expose
    @get:JvmName("bgColorData") val bgColorData: ColorData? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,
) : BaseSnippetData(), SnippetData, ActionsProvider, DescriptiveTitleInterface, ImageInterface, ActionItemInterface,
    SpanLayoutAware {
    /**
     * Names SpanLayoutAware explicitly with super<> so the span always comes from that interface's
     * implementation.
     */
    override fun getItemSpan(spanDivisor: Int): Int = super<SpanLayoutAware>.getItemSpan(spanDivisor)
    fun getBgColorData() = bgColorData
    fun getBorderColorData() = borderColorData
}
