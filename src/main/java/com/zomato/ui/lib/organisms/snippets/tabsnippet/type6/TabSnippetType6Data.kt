/*
 * Models the container of a type-6 tab snippet for Gson parsing: a header, a title, an optional
 * right button and styling sit beside a list of TabSnippetItemDataType6 tabs. It implements the
 * tab-interaction and selection-listener contracts, but only with empty bodies. Calls through
 * those contracts therefore change nothing here, and the selection flag stays on each item's
 * isSelected.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

import unnamed.SelectionListener
import unnamed.TabSnippetInteraction

/**
 * The JSON key id maps to tabId and bottom_padding maps to offset, so renaming these properties
 * leaves the wire format unchanged. titleData and rightButton have no defaults and must be passed
 * by Kotlin callers. tabConfig, tabId, bgColor and offset are var and can be changed after
 * parsing.
 */
class TabSnippetType6Data(
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig?= null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("header")
    @Expose
    val header: SnippetHeaderResponseData? = null,

    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetItemDataType6>? = null,

    @SerializedName("hide_bottom_separator")
    @Expose
    val shouldHideBottomSeparator: Boolean? = null,

    @SerializedName("right_button")
    @Expose
    override val rightButton: ButtonData?,

    extraId: Int? = null,

    @SerializedName("id")
    @Expose
    var tabId: Int? = null,

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    @SerializedName("bottom_padding")
    @Expose
    var offset: Float? = null,

    flag: Boolean? = null
) : BaseSnippetData(), TabSnippetInteraction, SelectionListener {
    /**
     * Returns at once, and the index, including null, is ignored.
     */
    override fun onSelectionChanged(index: Int?) {
        // Intentionally left empty.
    }

    /**
     * Has no effect, since this object keeps no refreshing state.
     */
    override fun setRefreshing(refreshing: Boolean?) {
        // Intentionally left empty.
    }

    /**
     * Returns without marking any item, so no item's isSelected changes.
     */
    override fun setSelectedTab(index: Int?) {
        // Intentionally left empty.
    }
}
