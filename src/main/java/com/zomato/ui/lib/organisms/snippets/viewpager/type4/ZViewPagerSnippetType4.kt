/*
 * Type-4 view pager snippet that binds ZBaseViewPager to the type-4 item data, item view and
 * adapter types. It builds the adapter from the data list the base class supplies. The item-view
 * setup hook and the interaction setter have empty bodies, and the interaction interface declares
 * no methods.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager
import unnamed.ViewPagerType4Adapter

class ZViewPagerSnippetType4(
        ctx: Context,
        attrSet: AttributeSet?,
        defStyleAttr: Int
) : ZBaseViewPager<ViewPagerSnippetType4ItemData, BaseViewPagerSnippetData<ViewPagerSnippetType4ItemData>, ZViewPagerType4Item, ViewPagerType4Adapter>(ctx, attrSet, defStyleAttr) {

    /**
     * Two-argument form used for XML inflation; it passes 0 as the default style attribute.
     */
    constructor(ctx: Context, attrSet: AttributeSet?) : this(ctx, attrSet, 0)

    interface ViewPagerSnippetType4Interaction


    override fun setupItemView(view: View) {

    }

    /**
     * Each call wraps the given list in a fresh ViewPagerType4Adapter.
     */
    override fun createAdapter(data: List<ViewPagerSnippetType4ItemData>): ViewPagerType4Adapter {
        return ViewPagerType4Adapter(data)
    }

    fun setInteraction(interactionImpl: ViewPagerSnippetType4Interaction) {
        // The interaction interface declares no callbacks, so nothing is wired here
    }
}
