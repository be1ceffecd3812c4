/*
 * Inflates a fixed layout into this LinearLayout and looks up a root layout and two text views
 * from it while the view is being built.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

class TabularSnippetItemType2(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating a view from XML uses this two-argument form, which passes a default style of 0 to
     * the primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Passing this as the root attaches the inflated views to this layout, so the returned
        // view is this layout itself and the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tabular_snippet_item_2, this)
        val layout = view?.findViewById<LinearLayout>(R.id.root_layout)
        val zTextViewTitle = view?.findViewById<ZTextView>(R.id.title)
        val zTextViewSubtitle = view?.findViewById<ZTextView>(R.id.subtitle)

    }

}
