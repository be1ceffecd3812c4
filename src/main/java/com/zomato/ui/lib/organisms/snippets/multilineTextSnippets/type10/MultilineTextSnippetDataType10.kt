/*
 * Gson-parsed model of multiline text snippet type 10. Every field is nullable with a null
 * default, so a key missing from the payload leaves that part null. As a data class, its equality
 * covers all nine constructor fields, and the nested MiddleContainer and Item compare the same
 * way, field by field.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * Title, subtitle and top image over a gradient card, a middle box of rows (title, tags,
 * separator) and up to two bottom tags. cornerRadius values are in dp.
 */
data class MultilineTextSnippetDataType10(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("middle_container")
    @Expose
    val middleContainer: MiddleContainer? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("tag2")
    @Expose
    val tagData2: TagData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val backgroundGradient: GradientColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData {

    /**
     * The bordered middle box: its rows plus the box's own background, border colour, corner
     * radius and stroke width. Any of these may be absent, and items may be null or empty.
     */
    data class MiddleContainer(
        @SerializedName("items")
        @Expose
        val items: List<Item>? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Int? = null,
        @SerializedName("stroke_width")
        @Expose
        val strokeWidth: Int? = null
    ) : Serializable

    /**
     * One row of the middle box: a title, any number of tags and the separator config for that
     * row.
     */
    data class Item(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("tags")
        @Expose
        val tags: List<TagData>? = null,
        @SerializedName("separator")
        @Expose
        val separatorConfig: SnippetConfigSeparator? = null
    ) : Serializable
}
