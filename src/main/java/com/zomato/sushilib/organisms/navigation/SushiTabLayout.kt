package com.zomato.sushilib.organisms.navigation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The design system's tab layout, the base of both ZTabsLayout classes: a Material TabLayout
 * (TabLayout takes no style resource, so defStyleRes is not used).
 */
open class SushiTabLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : TabLayout(context, attrs, defStyleAttr)
