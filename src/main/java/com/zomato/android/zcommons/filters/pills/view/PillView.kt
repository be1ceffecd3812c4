package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.sushilib.atoms.buttons.SushiButton
import unnamed.DataBindable
import unnamed.PillSnippetRenderer
import unnamed.ViewCallbacks

/**
 * One filter pill: a button that shows the pill's text and its selected, disabled and size
 * settings. PillSnippetRenderer, PillViewContainer and HorizontalPillView show it.
 */
class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PillSnippetRenderer.PillSnippetData>, ViewCallbacks {

    /** The host of the pills that PillViewContainer and HorizontalPillView hand to their pills. */
    interface PillListener

    val defaultCornerRadius: Int = resources.getDimensionPixelSize(R.dimen.sushi_corner_radius)

    val pillButton: SushiButton = SushiButton(context).also {
        it.cornerRadius = defaultCornerRadius
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private var pillListener: PillListener? = null

    fun setPillListener(listener: PillListener?) {
        pillListener = listener
    }

    /** Null data clears the text and leaves the pill enabled and unselected. */
    override fun setData(data: PillSnippetRenderer.PillSnippetData?) {
        pillButton.text = data?.getSnippetInteraction()?.getDisplayText() ?: ""
        pillButton.isSelected = data?.getIsSelected() == true
        pillButton.isEnabled = data?.isDisabled() != true
        pillButton.cornerRadius = data?.getCornerRadius() ?: defaultCornerRadius
        data?.getMinHeight()?.let { pillButton.minHeight = it }
        data?.getMaxWidth()?.let { pillButton.maxWidth = it }
    }

    override fun onShow() {}

    override fun onHide() {}
}
