/*
 * Holds one ZButton in a FrameLayout. setData records the data and hands its button to ZButton,
 * and the click handler set once in init reads data at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.DataBindable

/** Shows the snippet's button; a click on it goes to the interaction with the bound data. */
class MultilineTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType3> {

    var data: MultilineTextSnippetDataType3? = null
        private set

    private val button = ZButton(context)

    init {
        addView(button)
        // Reads data when tapped, not when set, so it reports the latest bind, or null before any
        // bind.
        button.setOnClickListener { interaction?.onMultilineTextSnippetType3Clicked(data) }
    }

    override fun setData(data: MultilineTextSnippetDataType3?) {
        this.data = data
        ZButton.setButtonDataWithVisibility(button, data?.button)
    }

    interface Interaction {
        /**
         * Has an empty default body, so an implementer may leave it out.
         */
        fun onMultilineTextSnippetType3Clicked(data: MultilineTextSnippetDataType3?) {}
    }
}
