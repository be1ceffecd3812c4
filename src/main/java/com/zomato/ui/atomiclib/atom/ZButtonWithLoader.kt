/*
 * Wraps a ZButton and a ProgressBar, inflated together from one layout, so a button can swap its
 * label for a spinner while work runs. setLoading, or the loading property that calls it, clears
 * the label and shows the spinner while keeping the button's width. Turning loading off restores
 * the label from the button's bound data, or else from savedText. Clicks on the inner button are
 * passed on to this container's own click handling and are dropped while the spinner is visible.
 * bindData binds the inner button and copies its visibility onto the container.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.ColorFilters
import unnamed.ContextColors
import unnamed.getColorFromData

class ZButtonWithLoader
@JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(
        ctx,
        set,
        defStyleAttr,
        defStyleRes
    ),
    View.OnClickListener {

    var button: ZButton?
    private val progressBar: ProgressBar?
    private var savedText: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.button_with_loader_layout, this, true)
        button = findViewById(R.id.buttonFromButtonLoader)
        progressBar = findViewById(R.id.progressBar)

        progressBar?.visibility = View.GONE
        progressBar?.indeterminateDrawable?.colorFilter =
            ColorFilters.create(ContextColors.getColor(context, R.color.sushi_white))
        // Routes inner button clicks through onClick below, so callers attach their click
        // listeners to this container rather than to the button.
        button?.setOnClickListener(this)
    }

    // Pins the button's current width as minWidth before the text is cleared, so the button
    // doesn't shrink while only the spinner shows. A fixed layout width of 200 gives 200.
    // MATCH_PARENT, WRAP_CONTENT or 0 falls back to the current width, then to the measured width.
    fun setLoading(isLoading: Boolean) {
        val function: () -> Unit = {
            val paddingFixWidth = button?.layoutParams?.width ?: 0
            val minWidth = if (paddingFixWidth == ViewGroup.LayoutParams.MATCH_PARENT || paddingFixWidth == ViewGroup.LayoutParams.WRAP_CONTENT || paddingFixWidth == 0) {
                button?.width ?: 0
            } else {
                paddingFixWidth
            }
            val paddingMinWidth = if (minWidth == ViewGroup.LayoutParams.MATCH_PARENT || minWidth == 0) {
                button?.measuredWidth ?: 0
            } else minWidth

            button?.minWidth = paddingMinWidth
            if (isLoading) {
                savedText = button?.text?.toString()
                button?.text = ""
                progressBar?.visibility = View.VISIBLE
            } else {
                // Bound data text wins over savedText, so a label set through setButtonData
                // survives a loading cycle.
                button?.text = button?.currentData?.text ?: savedText
                progressBar?.visibility = View.GONE
            }
        }
        if ((button?.width ?: 0) > 0) {
            function()
        } else {
            // Defer until the button has been laid out and has a width
            button?.post {
               function()
            }
        }
    }

    override fun onClick(view: View?) {
        // Consumes the click while loading, so repeated taps don't start the action again.
        if (progressBar?.visibility != View.VISIBLE) {
            performClick()
        }
    }

    /** Whether the spinner shows in place of the label (see setLoading). */
    var loading: Boolean = false
        @JvmName("applyLoading") set(value) {
            field = value
            setLoading(value)
        }

    fun setProgressBartColor(color: ColorData) {
        getColorFromData(context, color)?.let { safeColor ->
            progressBar?.indeterminateDrawable?.colorFilter =
                ColorFilters.create(safeColor)
        }
    }

    fun setText(text: String) {
        savedText = text
        button?.text = text
    }

    fun setTextColor(color: Int) {
        button?.setTextColor(color)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindData(
            loader: ZButtonWithLoader,
            data: ButtonData
        ) {
            loader.button?.setButtonData(data, R.dimen.dimen_0)
            // The container adopts whatever visibility setButtonData gave the inner button, so
            // hiding the button hides the whole view.
            loader.button?.let { loader.visibility = it.visibility }
        }
    }
}
