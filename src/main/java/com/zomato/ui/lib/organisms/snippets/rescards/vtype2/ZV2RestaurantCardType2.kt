package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Restaurant card v2 type 2: a tap on the card goes to its parent view's interaction
 * (MultiActionClickListener2 kind 3), with the card's current data.
 */
class ZV2RestaurantCardType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ParentViewInteraction {
        fun onCardClick()
    }

    var currentData: V2RestaurantCardDataType2? = null
}
