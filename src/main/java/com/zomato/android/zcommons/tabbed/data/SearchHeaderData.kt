/*
 * Describes the search page header as Gson reads it from JSON: result snippets, status bar and
 * background colours, a top banner, a banner, a collapsed navigation header and a flag for
 * rounding the search bar. It also carries a snippetList that is passed in through the
 * constructor. The search bar, right buttons, animation, image and location fields come from
 * SearchSnippetHeaderData. equals, hashCode and toString are written by hand and use just the nine
 * properties declared here.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.SnippetData

class SearchHeaderData(
    @Expose
    @SerializedName("results")
    private val items: List<SnippetResponseData>?,
    @Expose
    @SerializedName("status_bar_color")
    private val statusBarColor: ColorData?,
    @Expose
    @SerializedName("bg_color")
    private val bgColor: ColorData? = null,
    @Expose
    @SerializedName("is_status_bar_light")
    private val isStatusBarLight: Boolean? = null,
    @Expose
    @SerializedName("top_banner")
    private var curtainData: CurtainData? = null,
    @Expose
    @SerializedName("banner")
    private var bannerData: BannerData? = null,
    @Expose
    @SerializedName("collapsed_navigation_header")
    private val collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null,
    @Expose
    @SerializedName("should_round_search_bar")
    private val shouldRoundSearchBar: Boolean? = null,
    @JvmField
    val snippetList: List<SnippetData>?
) : SearchSnippetHeaderData() {
    /**
     * Two headers that differ only in inherited fields, such as searchBarData, still compare
     * equal, because none of the superclass fields are checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHeaderData) return false
        if (items != other.items) return false
        if (statusBarColor != other.statusBarColor) return false
        if (bgColor != other.bgColor) return false
        if (isStatusBarLight != other.isStatusBarLight) return false
        if (curtainData != other.curtainData) return false
        if (bannerData != other.bannerData) return false
        if (collapsedNavigationHeaderData != other.collapsedNavigationHeaderData) return false
        if (shouldRoundSearchBar != other.shouldRoundSearchBar) return false
        if (snippetList != other.snippetList) return false
        return true
    }

    /**
     * Folds each property in the same order as equals, as result = 31 * result + hash, with a null
     * adding 0. For example, a header whose nine properties are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (statusBarColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (isStatusBarLight?.hashCode() ?: 0)
        result = 31 * result + (curtainData?.hashCode() ?: 0)
        result = 31 * result + (bannerData?.hashCode() ?: 0)
        result = 31 * result + (collapsedNavigationHeaderData?.hashCode() ?: 0)
        result = 31 * result + (shouldRoundSearchBar?.hashCode() ?: 0)
        result = 31 * result + (snippetList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchHeaderData(items=$items, statusBarColor=$statusBarColor, bgColor=$bgColor, " +
                "isStatusBarLight=$isStatusBarLight, curtainData=$curtainData, " +
                "bannerData=$bannerData, collapsedNavigationHeaderData=" +
                "$collapsedNavigationHeaderData, shouldRoundSearchBar=$shouldRoundSearchBar," +
                " snippetList=$snippetList)"
    }
}
