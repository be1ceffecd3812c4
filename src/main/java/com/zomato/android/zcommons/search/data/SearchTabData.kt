/*
 * Holds one search tab's settings as Gson reads them from JSON keys such as results_for_tab, ttl
 * and search_bar. Each property carries @Expose, so Gson also reads it when set to honour only
 * exposed fields.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every property is nullable with a default, so a missing key leaves null; the time-to-live alone
 * starts at 0 when built through the constructor.
 */
data class SearchTabData(
        @SerializedName("results_for_tab") @Expose val resultTabId: String? = null,
        @SerializedName("prefetch_config") @Expose val prefetchConfig: ResultPreFetchConfig? = null,
        @SerializedName("tab_snippet") @Expose val tabSnippet: SnippetResponseData? = null,
        @SerializedName("ttl") @Expose val resultTtl: Long? = 0,
        @SerializedName("tab_config") @Expose val tabConfig: TabConfig? = null,
        @SerializedName("search_bar_right_container_config") @Expose val searchBarTabConfig: List<SearchBarTabConfigItem>? = null,
        @SerializedName("search_bar") @Expose
val searchBarData:SearchBarData? = null
): Serializable
