package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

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
 * Data of the type-5 tab snippet: image-and-title tabs in a scrolling row. config is the tab
 * config, read for the tab margins. scrollPosition and scrollOffset keep the row's scroll across
 * rebinds; shouldRefreshTabs is cleared by BaseTabSnippetView once the tabs are built.
 */
class TabSnippetType5Data(
    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetItemDataType5>? = null,
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("id")
    @Expose
    var tabId: Int? = null,
    override val rightButton: ButtonData? = null,
    override val titleData: TextData? = null,
    var scrollPosition: Float? = null,
    var scrollOffset: Float? = null,
    var shouldRefreshTabs: Boolean? = null
) : BaseSnippetData(), TabSnippetInteraction, UniversalItemData, BackgroundColorProvider {

    val config: TabConfig?
        get() = tabConfig

    override fun setSelectedTab(tab: Int?) {
    }

    override fun setRefreshing(isRefreshing: Boolean?) {
        shouldRefreshTabs = isRefreshing
    }
}
