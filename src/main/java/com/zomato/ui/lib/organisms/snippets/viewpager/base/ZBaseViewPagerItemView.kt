/*
 * Base for the page views a ZBaseViewPager adapter shows: a FrameLayout that binds one item of the
 * pager's item type through DataBindable.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.ViewPagerItemData

abstract class ZBaseViewPagerItemView<DATA: ViewPagerItemData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DATA>
