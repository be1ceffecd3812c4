/*
 * Puts a padded inner LinearLayout in the FrameLayout and places a TextSwitcher in it, whose
 * factory makes truncated text views. setData stores the data and paints the inner layout's
 * background. It then writes the title into the switcher's current view and, when asked, queues
 * the colour animation with post rather than starting it at once. The click listener is set on the
 * whole frame and reads currentData when tapped.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnackbarColorAnimator
import unnamed.SnippetInteraction
import unnamed.getColorFromData

/**
 * The type 4 snackbar: its title in a text switcher on the data's background colour. With
 * shouldShowAnimation the title scales up and turns from its own colour to the animation config's
 * title colour (SnackbarColorAnimator). A tap goes to interaction.onSnackbarSnippetType4Clicked.
 */
class SnackbarSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType4> {

    val snackbarView: LinearLayout = LinearLayout(context)
    val textSwitcher: TextSwitcher? = TextSwitcher(context)
    /**
     * Read by the click listener at tap time, so a tap reports the last bound data, even when that
     * is null.
     */
    var currentData: SnackbarSnippetDataType4? = null
        private set

    init {
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        snackbarView.setPadding(spacing, spacing, spacing, spacing)
        textSwitcher?.setFactory { ZTruncatedTextView(context) }
        snackbarView.addView(textSwitcher)
        addView(snackbarView)
        setOnClickListener { interaction?.onSnackbarSnippetType4Clicked(currentData) }
    }

    override fun setData(data: SnackbarSnippetDataType4?) {
        currentData = data
        // With no data or no colour found, 0 is used, which as an ARGB colour int is fully
        // transparent.
        snackbarView.setBackgroundColor(getColorFromData(context, data?.bgColor) ?: 0)
        (textSwitcher?.currentView as? ZTruncatedTextView)?.setTextData(ZTextData.create(24, data?.titleData))
        val startColor = data?.titleData?.color
        val endColor = data?.animationConfig?.titleColorData
        // The animation needs both colours. If either is missing, or shouldShowAnimation is not
        // true, nothing is queued and the title keeps its own colour.
        if (data?.shouldShowAnimation == true && startColor != null && endColor != null) {
            post(SnackbarColorAnimator(this, startColor, endColor))
        }
    }
}
