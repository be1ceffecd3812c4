/*
 * Holds the data for a type-7 tab snippet: its list of TabSnippetItemDataType7 tabs, a numeric id,
 * and the tab configuration, border and background colour read from JSON. It also carries a right
 * button, a title, a layout config and a child-view flag, none of which have Gson annotations. It
 * answers TabSnippetInteraction calls by ignoring tab selection and writing the refreshing flag
 * into areChildViewsAlreadyCreated. Equality, hashing and toString cover the nine constructor
 * properties but leave out shouldRefreshTabs.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.TabSnippetInteraction
import unnamed.UniversalItemData

class TabSnippetType7Data(
    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetItemDataType7>? = null,
    @SerializedName("id")
    @Expose
    var tabId: Int? = null,
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    override val rightButton: ButtonData? = null,
    override val titleData: TextData? = null,
    var areChildViewsAlreadyCreated: Boolean? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(),
    TabSnippetInteraction, UniversalItemData, BackgroundColorProvider
{
    // Cleared by BaseTabSnippetView once the tabs are rebound; kept out of equals and hashCode.
    var shouldRefreshTabs: Boolean? = null

    // Takes the selected index and discards it, so this object keeps no record of which tab is
    // chosen.
    override fun setSelectedTab(value: Int?) {
        // no-op
    }

    // Reuses areChildViewsAlreadyCreated as the refreshing flag. That property is part of equals
    // and hashCode, so this call changes how the instance compares and hashes.
    override fun setRefreshing(value: Boolean?) {
        areChildViewsAlreadyCreated = value
    }

    // Leaves out shouldRefreshTabs, as equals and hashCode do.
    override fun toString(): String {
        return "TabSnippetType7Data(items=$items, tabId=$tabId, tabConfig=$tabConfig, border=$border, bgColor=$bgColor, rightButton=$rightButton, titleData=$titleData, areChildViewsAlreadyCreated=$areChildViewsAlreadyCreated, layoutConfigData=$layoutConfigData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabSnippetType7Data) return false

        if (items != other.items) return false
        if (tabId != other.tabId) return false
        if (tabConfig != other.tabConfig) return false
        if (border != other.border) return false
        if (bgColor != other.bgColor) return false
        if (rightButton != other.rightButton) return false
        if (titleData != other.titleData) return false
        if (areChildViewsAlreadyCreated != other.areChildViewsAlreadyCreated) return false
        if (layoutConfigData != other.layoutConfigData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with null counting as 0.
        // Take an instance whose only non-null property is areChildViewsAlreadyCreated = true.
        // Boolean true hashes to 1231, which is then multiplied by 31 once more for
        // layoutConfigData, giving 38161.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (tabConfig?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (areChildViewsAlreadyCreated?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        return result
    }


}
