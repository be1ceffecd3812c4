/*
 * A frame view with no children that only remembers the bound item. A tap fetches item at that
 * moment and hands it, possibly null, to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable

/** A click on the snippet goes to the listener with the bound item. */
class ZV2ImageTextSnippetType81 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType81Data> {

    var item: V2ImageTextSnippetType81Data? = null

    init {
        setOnClickListener { listener?.onItemClick(item) }
    }

    override fun setData(data: V2ImageTextSnippetType81Data?) {
        // Nothing is drawn here, so a null bind only makes later taps report null.
        item = data
    }

    interface Listener {
        fun onItemClick(item: V2ImageTextSnippetType81Data?) {}
    }
}
