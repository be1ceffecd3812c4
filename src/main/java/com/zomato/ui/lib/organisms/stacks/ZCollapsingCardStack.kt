/*
 * Subclasses SushiCollapsingCardStack without adding behaviour, so it offers only two
 * constructors; the two-argument one passes 0 as the default style attribute.
 */
package com.zomato.ui.lib.organisms.stacks

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

class ZCollapsingCardStack : SushiCollapsingCardStack {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)
}
