/*
 * Gson model of the type-3 tab snippet: the tab list, its tab config and background colour, and
 * three optional display flags. It also holds a right button and a title that carry neither
 * @SerializedName nor @Expose, so they come only from the constructor. It implements the tab
 * interaction, but both of its callbacks are empty.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.TabSnippetInteraction
import unnamed.UniversalItemData

/**
 * Data of the type-3 tab snippet: one text title per tab. The selected index is kept in the
 * items' isSelected flags, so setSelectedTab and setRefreshing store nothing.
 */
class TabSnippetType3Data(
    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetType3ItemData>? = null,
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("hide_bottom_margin")
    @Expose
    val hideBottomMargin: Boolean? = null,
    @SerializedName("hide_elevation")
    @Expose
    val hideElevation: Boolean? = null,
    @SerializedName("show_separator")
    @Expose
    val shouldShowSeparator: Boolean? = null,
    override val rightButton: ButtonData? = null,
    override val titleData: TextData? = null
) : BaseSnippetData(), TabSnippetInteraction, UniversalItemData, BackgroundColorProvider {

    /**
     * Showing another tab means flipping the items' own isSelected flags, which are var for that
     * purpose. A call here leaves every item as it was.
     */
    override fun setSelectedTab(tab: Int?) {
    }

    /**
     * The type-4 and type-5 data record this request in shouldRefreshTabs, but this class has no
     * such field, so the request is not kept anywhere.
     */
    override fun setRefreshing(isRefreshing: Boolean?) {
    }
}
