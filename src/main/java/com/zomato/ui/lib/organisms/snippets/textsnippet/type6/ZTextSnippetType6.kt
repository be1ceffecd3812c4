/*
 * Inflates layout_text_snippet_type_6 into a vertical layout and looks up its eight child views
 * once, in init. setData copies texts, button data and colours onto those views. The description's
 * visibility comes from isExpanded on the bound data object, so the expanded state lives in the
 * data, not in the view. Rebinding the same instance therefore keeps that state, while a recycled
 * view bound to other data takes that data's state.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.ClickListenerDispatcher
import unnamed.DataBindable
import unnamed.ZTextSnippetType6Data
import unnamed.applyTextData
import unnamed.getColorFromData

/**
 * Text snippet type 6: a title, two subtitles, a description that shows while the snippet is
 * expanded, and a bottom container with a right button. A tap on the snippet toggles the
 * description and reports the click; the right button's action goes through
 * ClickListenerDispatcher (kind 4).
 */
class ZTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType6Data> {

    /**
     * onTextSnippetType6Clicked runs on every tap of the snippet, after the toggle, so it receives
     * data whose isExpanded has already flipped.
     */
    interface Interaction {
        fun onTextSnippetType6Clicked(data: ZTextSnippetType6Data?)
        fun onClickActionTapped(clickAction: ActionItemData?)
    }

    /**
     * This is fixed at construction. With a null listener, taps still toggle the description.
     */
    val interaction: Interaction? = listener
    /**
     * Null until setData. The tap handler reads it at tap time, so a tap before any bind only
     * calls the interaction with null.
     */
    var data: ZTextSnippetType6Data? = null
        private set

    private val title: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val description: ZTextView
    private val bottomContainer: LinearLayout
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val rightButton: ZButton

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_text_snippet_type_6, this)
        // These fields are non-null, so every id looked up here must exist in the inflated layout.
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        description = findViewById(R.id.expandable_description)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        rightButton = findViewById(R.id.right_button)
        setOnClickListener {
            // The flag is flipped on the bound data object itself, not on a copy held by the view.
            data?.let {
                it.isExpanded = !it.isExpanded
                setDescriptionVisibility(it)
            }
            // This runs even with nothing bound, and then passes null.
            interaction?.onTextSnippetType6Clicked(data)
        }
        rightButton.setOnClickListener(ClickListenerDispatcher(this, 4))
    }

    override fun setData(data: ZTextSnippetType6Data?) {
        this.data = data
        // Null data clears only the reference, and the views keep the previous content.
        if (data == null) return
        title.applyTextData(data.titleData)
        subtitle1.applyTextData(data.subtitle1Data)
        subtitle2.applyTextData(data.subtitle2Data)
        description.applyTextData(data.expandableDescription)
        // Re-applied on every bind so a recycled view follows the new data's isExpanded, not the
        // last one shown.
        setDescriptionVisibility(data)
        val bottom = data.bottomContainer
        // The container hides when absent, but its texts and button are still bound with nulls
        // below.
        bottomContainer.visibility = if (bottom != null) View.VISIBLE else View.GONE
        bottomTitle.applyTextData(bottom?.titleData)
        bottomSubtitle.applyTextData(bottom?.subtitle1Data)
        rightButton.setButtonData(bottom?.rightButtonData)
        // A colour is set only when one resolves. Otherwise the container, like the root below,
        // keeps its previous background, possibly from an earlier bind.
        bottom?.bgColor?.let { context.getColorFromData(it) }?.let { bottomContainer.setBackgroundColor(it) }
        context.getColorFromData(data.bgColor)?.let { setBackgroundColor(it) }
    }

    /** The description shows only while the snippet is expanded and has one. */
    private fun setDescriptionVisibility(data: ZTextSnippetType6Data) {
        // Example: with isExpanded true but no description, the description stays hidden, so a tap
        // flips the flag with no visible change.
        description.visibility =
            if (data.isExpanded && data.expandableDescription != null) View.VISIBLE else View.GONE
    }
}
