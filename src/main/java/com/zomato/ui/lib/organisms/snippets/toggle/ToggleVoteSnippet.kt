/*
 * Shows two buttons side by side, driven by a ToggleVoteSnippetData. setData stores the data and
 * then refreshes both buttons. Both refresh methods read the shared snippetData, so it must be
 * stored before they run. The state string decides which payload the left button uses and whether
 * the right button shows at all. Click wiring is set up once in init by handing this view to the
 * listener objects, so it is not repeated on each setData.
 */
package com.zomato.ui.lib.organisms.snippets.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.LeftButtonClickHandler
import unnamed.RightButtonSupplier
import unnamed.SnippetActionListener
import unnamed.ToggleVoteClickListener
import unnamed.ToggleVoteClickListener2
import unnamed.getColorFromData
import unnamed.setTrackedClickListenerLazy

class ToggleVoteSnippet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val spacingResId = R.dimen.sushi_spacing_micro
    /**
     * Last non-null data passed to setData; a later null call hides the view but leaves this value
     * in place.
     */
    var snippetData: ToggleVoteSnippetData? = null

    val leftButton: ZButton
    val rightButton: ZButton

    var interaction: SnippetActionListener? = null

    // Section: Initialization

    init {
        inflate(context, R.layout.toggle_vote_snippet, this)
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        leftButton = findViewById<ZButton>(R.id.left_button)
        rightButton = findViewById(R.id.right_button)

        setTrackedClickListenerLazy(
            LeftButtonClickHandler(this),
            leftButton,
            ToggleVoteClickListener(this)
        )

        setTrackedClickListenerLazy(
            RightButtonSupplier(this),
            rightButton,
            ToggleVoteClickListener2(this)
        )
    }

    // Section: Update UI for Data

    fun updateLeftButton() {
        // Only the exact string "final" selects the final payload; null or any other state, such
        // as "initial", falls back to leftInitialButton.
        val currentButtonData = if (snippetData?.state == "final") {
            snippetData?.leftFinalButton
        } else {
            snippetData?.leftInitialButton
        }
        leftButton.setButtonData(currentButtonData, spacingResId)
        val bgColor = getColorFromData(context, currentButtonData?.bgColor)
        // A missing or unresolvable colour skips the call, so the button keeps whatever background
        // it already had.
        if(bgColor != null) {
            leftButton.setBackgroundColor(bgColor)
        }
    }

    fun updateRightButton() {
        val currentButtonData = snippetData?.rightButton
        rightButton.setButtonData(currentButtonData, spacingResId)
        val bgColor = getColorFromData(context, snippetData?.rightButton?.bgColor)
        if(bgColor != null) {
            rightButton.setBackgroundColor(bgColor)
        }
        // With state "final" both buttons show; in every other state, null included, only the left
        // button takes up space.
        rightButton.visibility = if (snippetData?.state == "final") View.VISIBLE else View.GONE
    }

    // Section: Data Binding

    fun setData(data: ToggleVoteSnippetData?) {
        // Null input hides the whole snippet without touching the buttons or the stored data.
        if (data == null) {
            this.visibility = View.GONE
            return
        }
        snippetData = data
        this.visibility = View.VISIBLE
        updateLeftButton()
        updateRightButton()
    }

}
