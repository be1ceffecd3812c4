package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.interfaces.CardUIData
import unnamed.UniversalItemData

/**
 * A card of text rows between optional top and bottom sticky containers. separatorType, when set,
 * switches the card to separated rows with wider padding. A tap on the card reaches the
 * interaction only when clickAction is set.
 */
data class MultilineTextSnippetDataType2(
    @SerializedName("items")
    @Expose
    val items: List<MultilineTextItemData>? = null,
    @SerializedName("top_sticky_container")
    @Expose
    val topStickyContainer: MultilineTextType2StickyContainer? = null,
    @SerializedName("bottom_sticky_container")
    @Expose
    val bottomStickyContainer: MultilineTextType2StickyContainer? = null,
    @SerializedName("border_color")
    @Expose
    val strokeColorData: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val backgroundColorData: ColorData? = null,
    @SerializedName("separator_type")
    @Expose
    val separatorType: Int? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("card_ui_data")
    @Expose
    val cardUIData: CardUIData? = null,
    @SerializedName("layout_config")
    @Expose
    val layoutConfig: LayoutConfigData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData
