/*
 * A recycler view that adds a SushiTouchInterceptor built from itself as an item touch listener at
 * construction, so it sees touches before the item views do.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import unnamed.SushiTouchInterceptor

open class SushiRecyclerView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet?,
    val defStyleAttr: Int = 0,
) : RecyclerView(ctx, attrs, defStyleAttr) {
    init {
        addOnItemTouchListener(SushiTouchInterceptor(this))
    }
}
