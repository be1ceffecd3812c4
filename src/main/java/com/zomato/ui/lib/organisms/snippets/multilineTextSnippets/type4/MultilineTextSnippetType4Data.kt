/*
 * Gson-parsed model of multiline text snippet type 4. All fields default to null, so absent keys
 * leave them unset. bgColor is a var that overrides BackgroundColorProvider, so it can be replaced
 * after parsing. Item and RightContainer are data classes nested in items, so flipping a
 * RightContainer's state in place changes the equals and hashCode of that container, of its Item
 * and of this whole object. The card-level layoutConfig and the per-row itemLayoutConfig are kept
 * as separate fields.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * A card of rows (icon or tag, title, subtitle, button, right text or a maskable right container,
 * bottom text) with separators between rows, optionally under an arrow (showArrow). cornerRadius
 * of the card is in pixels, of a row in dp.
 */
data class MultilineTextSnippetType4Data(
    @SerializedName("items")
    @Expose
    val items: List<Item>? = null,
    @SerializedName("show_arrow")
    @Expose
    val showArrow: Boolean? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("arrow_bg_color")
    @Expose
    val arrowBgColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("separator")
    @Expose
    val separator: Separator? = null,
    @SerializedName("layout_config")
    @Expose
    val layoutConfig: LayoutConfigData? = null,
    @SerializedName("item_layout_config")
    @Expose
    val itemLayoutConfig: LayoutConfigData? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /**
     * One row. Every part is nullable, so a row may carry any mix of them. Its own bgColor and
     * cornerRadius, a Float unlike the card's Int, are separate from the card's values.
     */
    data class Item(
        @SerializedName("icon")
        @Expose
        val iconData: IconData? = null,
        @SerializedName("tag")
        @Expose
        val tagData: TagData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("right_text")
        @Expose
        val rightTextData: TextData? = null,
        @SerializedName("right_container")
        @Expose
        val rightContainerData: RightContainer? = null,
        @SerializedName("bottom_text")
        @Expose
        val bottomTextData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Float? = null
    ) : Serializable

    /**
     * state "masked" shows maskedStateData, any other the unmasked one; a tap flips it in place.
     */
    data class RightContainer(
        @SerializedName("state")
        @Expose
        var state: String? = null,
        @SerializedName("masked_state")
        @Expose
        val maskedStateData: StateData? = null,
        @SerializedName("unmasked_state")
        @Expose
        val unmaskedStateData: StateData? = null
    ) : Serializable

    /**
     * The kind and colour of the separator; either may be null.
     */
    data class Separator(
        @SerializedName("type")
        @Expose
        val separatorType: SnippetConfigSeparatorType? = null,
        @SerializedName("color")
        @Expose
        val color: ColorData? = null
    ) : Serializable
}
