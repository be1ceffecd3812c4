/*
 * Binds separator data to the zig-zag divider by turning the data's colour data into the divider's
 * background colour, then redrawing it.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.atom.ZigZagDivider
import unnamed.DataBindable
import unnamed.getColorFromData

/** A zig-zag separator bound from separator data: the divider takes the data's colour. */
class ZigZagSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZigZagDivider(context, attrs, defStyleAttr), DataBindable<SnippetConfigSeparator> {

    override fun setData(data: SnippetConfigSeparator?) {
        // When no colour is resolved, nothing changes, and the divider keeps the colour it had
        // before.
        context.getColorFromData(data?.colorData)?.let {
            setDividerBackgroundColor(it)
            invalidate()
        }
    }
}
