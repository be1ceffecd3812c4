/*
 * Adapts a list of type-3 item data to pager pages, telling the generic ViewPagerAdapter to build
 * a new ZViewPagerType3Item whenever it needs a page view.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import unnamed.ViewPagerAdapter

class ViewPagerType3Adapter(
    items: List<ViewPagerSnippetType3ItemData>
) : ViewPagerAdapter<ViewPagerSnippetType3ItemData, ZViewPagerType3Item>(items) {

    override fun createItemView(context: Context): ZViewPagerType3Item {
        return ZViewPagerType3Item(context)
    }

}
