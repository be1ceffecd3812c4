/*
 * Type-3 view pager snippet that binds ZBaseViewPager to the type-3 item data, item view and
 * adapter types. It supplies the adapter from whatever data list the base class passes in. The
 * item-view setup hook and the interaction setter have empty bodies, and the interaction interface
 * declares no methods.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ZViewPagerSnippetType3(
        ctx: Context,
        attrSet: AttributeSet?,
        defStyleAttr: Int
) : ZBaseViewPager<ViewPagerSnippetType3ItemData, BaseViewPagerSnippetData<ViewPagerSnippetType3ItemData>, ZViewPagerType3Item, ViewPagerType3Adapter>(ctx, attrSet, defStyleAttr) {

    /**
     * Two-argument form used for XML inflation; it passes 0 as the default style attribute.
     */
    constructor(ctx: Context, attrSet: AttributeSet?) : this(ctx, attrSet, 0)

    interface ViewPagerSnippetType3Interaction


    override fun setupItemView(view: View) {

    }

    /**
     * Each call wraps the given list in a fresh ViewPagerType3Adapter.
     */
    override fun createAdapter(data: List<ViewPagerSnippetType3ItemData>): ViewPagerType3Adapter {
        return ViewPagerType3Adapter(data)
    }

    fun setInteraction(interactionImpl: ViewPagerSnippetType3Interaction) {
        // The interaction interface declares no callbacks, so nothing is wired here
    }
}
