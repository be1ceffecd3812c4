/*
 * Carries a type-8 tab snippet: a list of TabSnippetItemDataType8 tabs with tab configuration,
 * background colour and header data, where Gson fills only the four annotated properties. As a
 * data class, its generated equals and hashCode include the var properties tabId, tabConfig,
 * bgColor and areChildViewsAlreadyCreated. Writing any of them, for example through setRefreshing,
 * changes equality and hash.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.ChildrenHolder
import unnamed.ListNullSafety
import unnamed.LoadMoreAdapter
import unnamed.SnippetData
import unnamed.TabSnippetInteraction

/**
 * listType has no default, so Kotlin callers must pass it explicitly, even as null.
 */
data class TabSnippetType8Data(
    @SerializedName("items")
    @Expose
    override val items: List<TabSnippetItemDataType8>? = null,
    @SerializedName("id")
    @Expose
    private var tabId: Int? = null,
    @SerializedName("tab_config")
    @Expose
    override var tabConfig: TabConfig? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    val subTabConfig: TabConfig? = null,
    var areChildViewsAlreadyCreated: Boolean? = null,
    override val titleData: TextData? = null,
    override val rightButton: ButtonData? = null,
    val listType: String?,
    val lastRequestLoadMoreRequestState: LoadMoreAdapter.LoadMoreState? = null,
    val loadMoreConfig: LoadMoreConfig? = null,
    override val id: String? = null
) : BaseSnippetData(), TabSnippetInteraction, BackgroundColorProvider, ChildrenHolder, IdentifierInterface {
    override fun setSelectedTab(selectedTabId: Int?) {
    }

    /**
     * Stores the refreshing flag in areChildViewsAlreadyCreated and passes null through unchanged,
     * because no separate refreshing property exists.
     */
    override fun setRefreshing(refreshing: Boolean?) {
        areChildViewsAlreadyCreated = refreshing
    }

    /**
     * Returns the load-more state fixed at construction. It is a val, so recording a new state
     * needs a copy of this object.
     */
    fun getLoadMoreRequestState(): LoadMoreAdapter.LoadMoreState? {
        return lastRequestLoadMoreRequestState
    }

    /**
     * Exposes the tab items as this snippet's children, typed as SnippetData because each
     * TabSnippetItemDataType8 implements it. Returns null instead of the list whenever
     * ListNullSafety.isNotEmpty does not accept items.
     */
    override fun getChildItems(): List<SnippetData>? {
        return if (!ListNullSafety.isNotEmpty(items)) null else items
    }
}
