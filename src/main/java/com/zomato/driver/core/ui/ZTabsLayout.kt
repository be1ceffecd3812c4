/*
 * SushiTabLayout subclass whose @JvmOverloads constructors suit XML inflation, defaulting the
 * style attribute to R.attr.tabStyle and the style resource to 0.
 */
package com.zomato.driver.core.ui

import android.content.Context
import android.util.AttributeSet
import com.calvizo.storeob.R
import com.zomato.sushilib.organisms.navigation.SushiTabLayout

class ZTabsLayout @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.tabStyle,
    defStyleRes: Int = 0
) : SushiTabLayout(ctx, attributeSet, defStyle, defStyleRes)
