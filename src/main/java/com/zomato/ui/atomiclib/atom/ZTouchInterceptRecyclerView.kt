package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import unnamed.TouchInterceptListener

/**
 * A RecyclerView whose item touch listener (TouchInterceptListener) claims a down event on empty
 * space when the attributes lay the list out horizontally.
 */
open class ZTouchInterceptRecyclerView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : RecyclerView(ctx, attrs, defStyleAttr) {

    init {
        addOnItemTouchListener(TouchInterceptListener(this))
    }
}
