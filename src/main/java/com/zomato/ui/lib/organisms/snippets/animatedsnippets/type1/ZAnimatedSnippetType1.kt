/*
 * Builds, in code, a vertical stack of an animation view, a title and a subtitle, and binds an
 * AnimatedSnippetDataType1 to it. The init block fixes the child order and the spacing once.
 * setData then resets every child: it passes null to each child's binder and applies the gravity
 * resolved from null, both to the text and to the child's position in the row.
 */
package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import unnamed.DataBindable
import unnamed.bindTextDataDefaults
import unnamed.getGravityFromString

class ZAnimatedSnippetType1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<AnimatedSnippetDataType1> {

    /**
     * The three children are public and built here; the order of the addView calls in init sets
     * their top-to-bottom order.
     */
    val animationView: ZLottieImageView = ZLottieImageView(context)
    val titleView: ZTextView = ZTextView(context)
    val subtitleView: ZTextView = ZTextView(context)

    init {

        // Dimens
        val resources: Resources = titleView.context.resources
        // Base spacing pads the outer edges and separates the animation from the title; micro
        // spacing is used only between the title and the subtitle.
        val baseSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val microSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        orientation = VERTICAL
        // Set on the view itself; a parent that adds this view with its own params replaces these.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        addView(animationView)
        animationView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topMargin = baseSpacing
            leftMargin = baseSpacing
            rightMargin = baseSpacing
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The inner Lottie and image views both wrap content, so the animation view takes the size
        // of whichever one it shows.
        animationView.lottieAnimationView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        animationView.imageView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        addView(titleView)
        (titleView.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = baseSpacing
            leftMargin = baseSpacing
            rightMargin = baseSpacing
        }

        addView(subtitleView)
        (subtitleView.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = microSpacing
            leftMargin = baseSpacing
            rightMargin = baseSpacing
            // The bottom margin on the last child closes the stack's padding.
            bottomMargin = baseSpacing
        }
    }

    override fun setData(data: AnimatedSnippetDataType1?) {

        // Passing null clears any image or animation left from a previous bind.
        animationView.setData(null)

        titleView.bindTextDataDefaults(null)
        titleView.gravity = null.getGravityFromString()
        (titleView.layoutParams as? LinearLayout.LayoutParams)?.apply {
            gravity = null.getGravityFromString()
        }

        subtitleView.bindTextDataDefaults(null)
        subtitleView.gravity = null.getGravityFromString()
        (subtitleView.layoutParams as? LinearLayout.LayoutParams)?.apply {
            gravity = null.getGravityFromString()
        }

    }
}
