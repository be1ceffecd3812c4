/*
 * Lays out a title over a button in a vertical column, padded on every side by the base spacing
 * dimension. setData stores the data before binding the views. The click lambda reads currentData
 * only when a tap comes, so it always reports the button data of the latest bind, or null if that
 * bind was null.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SpacingSnippetData2
import unnamed.bindMarkdownTextDefaults

/**
 * Text snippet type 11: a title and a button; a tap on the button goes to the interaction with
 * the button's data.
 */
class ZTextSnippetType11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SpacingSnippetData2> {

    interface Interaction {
        /**
         * The body is empty by default, so an implementer may ignore taps. The argument is null
         * when nothing is bound or the data has no button.
         */
        fun onSnippetButtonClicked(buttonData: ButtonData?) {}
    }

    var currentData: SpacingSnippetData2? = null
        private set

    private val title = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(title)
        addView(button)
        button.setOnClickListener { interaction?.onSnippetButtonClicked(currentData?.button) }
    }

    override fun setData(data: SpacingSnippetData2?) {
        currentData = data
        // Null data clears only currentData, and the title and button keep whatever the previous
        // bind showed.
        data ?: return
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.title))
        ZButton.setButtonDataWithVisibility(button, data.button)
    }
}
