package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ViewPagerItemData
import unnamed.qy1

open class BaseViewPagerSnippetData<T: ViewPagerItemData>() : BaseSnippetData() {
    @SerializedName("items")
    @qy1
    val items: MutableList<T>? = mutableListOf()

    @SerializedName("should_show_cross")
    @qy1
    var shouldShowCross: Boolean? = null
        private set

    @SerializedName("banner_id")
    @qy1
    private var bannerId: String? = null

    /**
     * Read by the auto-scroll timer on every tick, so changing it later pauses or resumes
     * scrolling.
     */
    @SerializedName("should_auto_scroll")
    @qy1
    var shouldAutoScroll: Boolean? = false
}
