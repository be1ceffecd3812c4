/*
 * A frame view that holds one icon-font view. setData keeps the bound item and binds its icon, and
 * the click listener from init reads that kept item only when a tap happens, so a tap before any
 * bind reports null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import unnamed.DataBindable
import unnamed.bindIconData

/** Shows the snippet's icon; a click on the snippet goes to the interaction with its data. */
class ZV2ImageTextSnippetType80 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType80Data> {

    var data: V2ImageTextSnippetType80Data? = null
        private set

    private val icon = ZIconFontTextView(context)

    init {
        addView(icon)
        // The lambda reads data at tap time, so it always reports the item bound last. When there
        // is no interaction, the tap does nothing.
        setOnClickListener { interaction?.onV2ImageTextSnippetType80Clicked(data) }
    }

    override fun setData(data: V2ImageTextSnippetType80Data?) {
        this.data = data
        icon.bindIconData(data?.iconData)
    }

    interface SnippetClickListener {
        fun onV2ImageTextSnippetType80Clicked(data: V2ImageTextSnippetType80Data?) {}
    }
}
