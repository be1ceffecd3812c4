/*
 * Shows a title, a right title and a vertical stack of rows inflated into a ConstraintLayout, each
 * row pairing a weighted title text with a wrap-content subtitle text. A click listener attached
 * once in init reads whatever data was bound most recently. setData stores the data before
 * anything else so clicks always see the latest bind. It then fills the two titles and rebuilds
 * the stack, hiding it when there is no list.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type20

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.SnippetInteractionProvider
import unnamed.getPixelOffset
import unnamed.getGenericClickListener
import unnamed.setMarginsFromConfig
import unnamed.setTextIfValidOrGone

class TextSnippetType20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: SnippetInteractionProvider? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<TextSnippetType20Data> {

    /**
     * Holds the last bound data for the click listener. It is assigned even when null, which
     * clears the click actions used by later clicks.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TextSnippetType20Data? = null

    init {
        // Inflating with this as root attaches the layout's children here. Because this init block
        // is declared before the findViewById properties, Kotlin runs it first, so those lookups
        // find the inflated views. Moving the properties above init would leave them null.
        LayoutInflater.from(context).inflate(R.layout.text_snippet_type_20, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The bound data is read when the click happens
        setOnClickListener {
            // The listener is built on each click from the current data, so a later setData
            // changes what the click does without resetting the listener.
            getGenericClickListener(
                data?.clickAction,
                data?.secondaryClickActions,
                this,
                interaction
            ).onClick(it)
        }
    }

    /**
     * The lookups are nullable, so every use below goes through ?. and a missing id simply skips
     * that view.
     */
    private val titleView: ZTextView? = findViewById(com.razorpay.R.id.title)
    private val rightTitleView: ZTextView? = findViewById(R.id.right_title)
    private val verticalSubtitles: LinearLayout? = findViewById(R.id.vertical_subtitles)

    /**
     * Despite its name, endPadding becomes the width in pixels of the LinearLayout params, falling
     * back to WRAP_CONTENT when null, and weight falls back to 0. The row title passes
     * sushi_spacing_femto with weight 1 so it expands into the spare width, while the subtitle
     * passes nulls and wraps its content.
     */
    fun createTextView(subData: TextData?, endPadding: Int?, weight: Float?): ZTextView {
        val view = ZTextView(context)

        view.layoutParams = LinearLayout.LayoutParams(
            endPadding ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.weight = weight ?: 0f
        }

        // Sets the gap between any compound drawable and the text to sushi_spacing_micro.
        view.compoundDrawablePadding = view.context.getPixelOffset(R.dimen.sushi_spacing_micro)

        view.setTextIfValidOrGone(ZTextData.Companion.create(23, subData))

        return view
    }

    override fun setData(data: TextSnippetType20Data?) {
        // Stored before the null check so that binding null still updates what the click listener
        // reads.
        this.data = data
        val safeData = data ?: return

        // Both titles use the same style arguments (24 and sushi_grey_900) and differ only in
        // their source field.
        titleView?.setTextIfValidOrGone(
            ZTextData.Companion.create(
                24,
                safeData.title,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_900
            )
        )

        rightTitleView?.setTextIfValidOrGone(
            ZTextData.Companion.create(
                24,
                safeData.rightTitle,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_900
            )
        )

            val horizontalItems = safeData.horizontalItems

            // A null list hides the stack. A non-null list clears the old rows first so rebinding
            // does not stack duplicates, and an empty list leaves the stack visible but with no
            // rows.
            if (horizontalItems == null) {
                verticalSubtitles?.visibility = View.GONE
            } else {
                verticalSubtitles?.removeAllViews()
                verticalSubtitles?.visibility = View.VISIBLE

                // Each item becomes one full-width horizontal row with the title first and the
                // subtitle after it.
                horizontalItems.forEach { horizontalItem ->
                    verticalSubtitles?.addView(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        addView(
                            createTextView(
                                subData = horizontalItem.titleData,
                                endPadding = context.getPixelOffset(R.dimen.sushi_spacing_femto),
                                weight = 1f
                            )
                        )
                        // Applies MarginConfigData(null, sushi_spacing_nano) to the row after its
                        // layout params are set, so the helper works on params that already exist.
                        setMarginsFromConfig(
                            this,
                            MarginConfigData(
                                null,
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                            )
                        )
                        // Added after the weighted title, so the subtitle keeps its natural width
                        // at the end of the row.
                        addView(
                            createTextView(
                                subData = horizontalItem.subtitleData,
                                endPadding = null,
                                weight = null
                            )
                        )
                    })
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
