package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view of a ZButtonFontWithBadgeCountData (an icon-font button with a badge); its tap is
 * ClickActionListener4 kind 4, which only checks the target.
 */
class ZButtonFontWithBadgeCountView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr)
