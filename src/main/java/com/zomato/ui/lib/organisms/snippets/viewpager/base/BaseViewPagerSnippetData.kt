package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ViewPagerItemData
import unnamed.kt5
import unnamed.qy1

open class BaseViewPagerSnippetData<T: ViewPagerItemData>() : BaseSnippetData() {
    @kt5("items")
    @qy1
    val items: MutableList<T>? = mutableListOf()

    @kt5("should_show_cross")
    @qy1
    var shouldShowCross: Boolean? = null
        private set

    @kt5("banner_id")
    @qy1
    private var bannerId: String? = null

    /**
     * Read by the auto-scroll timer on every tick, so changing it later pauses or resumes
     * scrolling.
     */
    @kt5("should_auto_scroll")
    @qy1
    var shouldAutoScroll: Boolean? = false
}
