/*
 * Builds, in code, a vertical card with a top row holding a title beside a right button, then an
 * animation view, then a bottom button. setData stores the data before anything else, so both
 * click paths read whatever was last bound, null included. It then fills the title and both
 * buttons and shows or hides the animation. The right button's tap reads data at tap time and
 * passes that button's click action to the interaction, or does nothing when there is no
 * interaction.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.LottieFailureListener3
import unnamed.SnippetClickListener33
import unnamed.bindMarkdownTextDefaults

/**
 * Saving snippet type 2: a title with a right button, an animation and a bottom button. A failed
 * animation load hides the animation (LottieFailureListener3); the bottom button's tap goes to the
 * interaction (SnippetClickListener33 kind 8).
 */
class ZSavingSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SavingSnippetDataType2> {

    interface Interaction {
        fun onRightButtonClick(clickAction: ActionItemData?)
        fun onBottomButtonClick(clickAction: ActionItemData?)
    }

    /**
     * Set only through setData. The listeners read it when tapped, not when bound, so a tap always
     * sees the latest bound data.
     */
    var data: SavingSnippetDataType2? = null
        private set

    val currentData: SavingSnippetDataType2?
        get() = data

    private val title = ZTextView(context)
    private val rightButton = ZButton(context)
    val lottieView = ZLottieAnimationView(context)
    private val bottomButton = ZButton(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        val top = LinearLayout(context)
        // Zero width with weight 1 lets the title take whatever width the right button leaves in
        // the row.
        top.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        top.addView(rightButton)
        addView(top)
        addView(lottieView)
        addView(bottomButton)
        lottieView.setFailureListener(LottieFailureListener3(this))
        // With no interaction, no data or no right button data, every step is a null-checked call,
        // so the tap does nothing.
        rightButton.setOnClickListener { interaction?.onRightButtonClick(data?.rightButton?.clickAction) }
        bottomButton.setOnClickListener(SnippetClickListener33(8, this))
    }

    override fun setData(data: SavingSnippetDataType2?) {
        this.data = data
        // A null bind stores null and returns early, so the views keep whatever the previous data
        // put in them.
        data ?: return
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.titleData))
        ZButton.setButtonDataWithVisibility(rightButton, data.rightButton)
        ZButton.setButtonDataWithVisibility(bottomButton, data.bottomButton)
        // Visibility is set in both branches, so a reused view that showed an animation hides it
        // when the new data has none.
        if (data.animationData != null) {
            lottieView.visibility = View.VISIBLE
            lottieView.setAnimationData(data.animationData)
        } else {
            lottieView.visibility = View.GONE
        }
    }
}
