package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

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
 * Data of the type-4 tab snippet (tabs with icon, title, subtitle and top image). alignment "left"
 * gives scrollable wrap-content tabs; horizontalMargin is in dp. shouldRefreshTabs is cleared by
 * BaseTabSnippetView once the tabs are built.
 */
class TabSnippetDataType4(
    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetItemDataType4>? = null,
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("alignment")
    @Expose
    val alignment: String? = null,
    @SerializedName("horizontal_margin")
    @Expose
    val horizontalMargin: Int? = null,
    @SerializedName("id")
    @Expose
    var tabId: Int? = null,
    override val rightButton: ButtonData? = null,
    override val titleData: TextData? = null,
    var shouldRefreshTabs: Boolean? = null
) : BaseSnippetData(), TabSnippetInteraction, UniversalItemData, BackgroundColorProvider {

    override fun setSelectedTab(tab: Int?) {
    }

    override fun setRefreshing(isRefreshing: Boolean?) {
        shouldRefreshTabs = isRefreshing
    }
}
