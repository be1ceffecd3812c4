package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import unnamed.ZPagerAdapter

/**
 * Each page is a new ZViewPagerType3Item from createItemView.
 */
class ViewPagerType3Adapter(
    items: List<*>
) : ZPagerAdapter(items) {

    override fun createItemView(context: Context): ZBaseViewPagerItemView<*> {
        return ZViewPagerType3Item(context)
    }

}
