/*
 * Tab layout built on SushiTabLayout with R.attr.tabStyle as its default style. The impression
 * listener setter has an empty body, and the layout and scroll overrides only call the superclass,
 * so it behaves like SushiTabLayout.
 */
package com.zomato.ui.lib.organisms.navigation

import android.content.Context
import android.util.AttributeSet
import com.calvizo.storeob.R
import com.zomato.sushilib.organisms.navigation.SushiTabLayout

class ZTabsLayout @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle
) : SushiTabLayout(ctx, set, defStyleAttr, 0) {

    private val impressionSet by lazy { HashSet<Int>() }

    interface TabImpressionListener

    fun setTabImpressionListener(listener: TabImpressionListener) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }
}
