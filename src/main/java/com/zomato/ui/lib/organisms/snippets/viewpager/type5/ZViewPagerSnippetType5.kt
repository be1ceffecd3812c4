/*
 * Plugs the type-5 item data and item view into the shared base view pager through its type
 * parameters, and supplies the adapter the base uses to render the list of pages.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

import unnamed.ViewPagerType5Adapter

class ZViewPagerSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ZBaseViewPager<ViewPagerSnippetType5ItemData, BaseViewPagerSnippetData<ViewPagerSnippetType5ItemData>, ZViewPagerType5Item, ViewPagerType5Adapter>(ctx, attrs, defStyle) {

    /**
     * Builds a new adapter over the list the base passes in; the list itself is handed on
     * unchanged.
     */
    override fun createAdapter(data: List<ViewPagerSnippetType5ItemData>): ViewPagerType5Adapter {
        return ViewPagerType5Adapter(data)
    }

    override fun setupItemView(view: View) {
    }

}
