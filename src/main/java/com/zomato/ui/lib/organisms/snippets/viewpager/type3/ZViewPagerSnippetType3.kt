package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager
import unnamed.ZPagerAdapter

/**
 * Pager whose pages are built by ViewPagerType3Adapter from the list passed to createAdapter.
 */
class ZViewPagerSnippetType3(
        ctx: Context,
        attrSet: AttributeSet?,
        defStyleAttr: Int
) : ZBaseViewPager(ctx, attrSet, defStyleAttr) {

    /**
     * Two-argument form used when inflating from XML, with defStyleAttr 0.
     */
    constructor(ctx: Context, attrSet: AttributeSet?) : this(ctx, attrSet, 0)

    interface ViewPagerSnippetType3Interaction


    /**
     * No extra setup after inflation.
     */
    override fun onViewInflated(view: View) {

    }

    override fun createAdapter(data: List<*>): ZPagerAdapter {
        return ViewPagerType3Adapter(data)
    }

    fun setInteraction(interactionImpl: ViewPagerSnippetType3Interaction) {
        // The interaction interface declares no callbacks, so nothing is wired here
    }
}
