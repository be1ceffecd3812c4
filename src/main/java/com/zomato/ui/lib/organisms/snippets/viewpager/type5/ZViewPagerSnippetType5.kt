package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

import unnamed.BaseViewPagerAdapter
import unnamed.ViewPagerType5Adapter

class ZViewPagerSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ZBaseViewPager(ctx, attrs, defStyle) {

    override fun createAdapter(data: List<*>): BaseViewPagerAdapter<*> {
        // The list goes to ViewPagerType5Adapter as is; its element type is not checked here.
        return ViewPagerType5Adapter(data)
    }

    override fun onViewReady(view: View) {
    }

}
