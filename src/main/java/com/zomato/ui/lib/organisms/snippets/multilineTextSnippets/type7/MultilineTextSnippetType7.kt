/*
 * Lays out the bottom container's title above its button in a padded vertical LinearLayout.
 * setData keeps the bound data in currentData, and the button's click handler reads it at tap time
 * along with the current interaction. interaction is a var, so it may be swapped after
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults

/**
 * Multiline text snippet type 7: its bottom container's title and button; a tap on the button
 * goes to the interaction with the snippet's data.
 */
class MultilineTextSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType7> {

    interface Interaction {
        fun onMultilineTextType7Click(data: MultilineTextSnippetDataType7?)
    }

    var currentData: MultilineTextSnippetDataType7? = null
        private set

    private val title = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        // The same sushi_spacing_base offset is used on all four sides.
        setPadding(side, side, side, side)
        addView(title)
        addView(button)
        button.setOnClickListener { interaction?.onMultilineTextType7Click(currentData) }
    }

    override fun setData(data: MultilineTextSnippetDataType7?) {
        currentData = data
        // currentData is stored before this check, so a null bind clears what taps report while
        // the title and button keep their earlier content.
        data ?: return
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.bottomContainer?.titleData))
        ZButton.setButtonDataWithVisibility(button, data.bottomContainer?.button)
    }
}
