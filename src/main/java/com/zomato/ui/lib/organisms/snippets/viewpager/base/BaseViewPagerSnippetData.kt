/*
 * Holds the Gson-read payload of a pager snippet: the typed item list, close-icon and auto-scroll
 * flags, and a banner id, which ZBaseViewPager reads when binding.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ViewPagerItemData

open class BaseViewPagerSnippetData<T: ViewPagerItemData>() : BaseSnippetData() {
    @SerializedName("items")
    @Expose
    val items: MutableList<T>? = mutableListOf()

    @SerializedName("should_show_cross")
    @Expose
    var shouldShowCross: Boolean? = null
        private set

    @SerializedName("banner_id")
    @Expose
    private var bannerId: String? = null

    /**
     * AutoScrollTask posts a page change only when this is exactly true, so both null and false
     * stop scrolling.
     */
    @SerializedName("should_auto_scroll")
    @Expose
    var shouldAutoScroll: Boolean? = false
}
