/*
 * Shows an icon, a circular border, a Lottie animation and an instruction text, all inflated from
 * one layout into this frame. setData stores the config and sets which child views are visible
 * from its on and off states. It also installs one animator listener that updates the view when
 * the animation runs. When the animation starts, the instruction shows the on-state title and the
 * icon hides. When it ends, the on-state icon is bound and shown, and the animation view is hidden
 * and rewound.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.Animator
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData

import unnamed.ResourceUtils
import unnamed.bindIconFontData

class ZIconWithLottie : FrameLayout {
    /**
     * Listener callbacks read this field when they fire, so they use the config from the latest
     * setData call.
     */
    private var config: SocialButtonConfig? = null
    /**
     * Kept so the next setData can remove it first; otherwise each rebind would add another
     * listener and every callback would run once per earlier call.
     */
    private var animatorListener: Animator.AnimatorListener? = null
    private val iconView: ZIconFontTextView
    private val borderView: FrameLayout
    private val animationView: ZLottieAnimationView
    private val instructionView: ZTextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the children here, so the findViewById calls
        // below must come after it.
        inflate(context, R.layout.icon_with_lottie, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        elevation =
            context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
                .toFloat()
        iconView = findViewById(R.id.icon)
        borderView = findViewById(R.id.circle)
        animationView = findViewById(R.id.animation)
        instructionView = findViewById(R.id.instruction)
        // Animates child visibility changes, such as the icon hiding when the animation starts.
        layoutTransition = LayoutTransition()
    }

    /**
     * With true, the view is shown and playAnimation is called even when the URL is null and
     * nothing new was loaded. With false, cancelling and setting progress to 0 makes the next play
     * start from the first frame.
     */
    private fun setAnimation(animate: Boolean) {
        if (animate) {
            animationView.visibility = View.VISIBLE
            val animationUrl: String? = config?.animationData?.url
            // The bookmark animation is bundled, so its known URL plays the local resource
            if ("https://cdn.example/assets/bookmark_animation.json" == animationUrl) {
                animationView.setAnimation(R.raw.bookmark)
            } else animationUrl?.let {
                animationView.setAnimationFromUrl(it)
            }
            animationView.playAnimation()
        } else {
            animationView.visibility = View.GONE
            animationView.cancelAnimation()
            animationView.progress = 0.0f
        }
    }

    fun setData(zIconButtonWithLottieData: SocialButtonConfig) {
        config = zIconButtonWithLottieData
        val instructions = config?.buttonStateOn?.title?.text

        // Only the visibility is decided here; the instruction text is filled in later by
        // onAnimationStart.
        val isInstructionEmpty = instructions.isNullOrEmpty()
        instructionView.apply {
            if (!isInstructionEmpty) {
                config?.buttonStateOff?.title?.text
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        val iconStateOnData: IconData? = config?.buttonStateOn?.icon
        iconView.apply {
            // The icon is visible only when both the on-state and off-state icons are non-null.
            if (iconStateOnData != null) {
                if (config?.buttonStateOff?.icon != null) visibility = View.VISIBLE
                else visibility = View.GONE
            } else {
                visibility = View.GONE
            }
        }

        animatorListener?.let { animationView.removeAnimatorListener(it) }
        animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                instructionView.text = config?.buttonStateOn?.title?.text
                iconView.visibility = View.GONE
            }

            // The on-state icon replaces the animation, and then setAnimation(false) hides and
            // resets the animation view.
            override fun onAnimationEnd(animator: Animator) {
                val stateOnData: IconData? = config?.buttonStateOn?.icon
                val iconData = ZIconData.create(stateOnData)
                iconView.visibility = View.VISIBLE
                iconView.bindIconFontData(iconData)
                setAnimation(false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }.also { animationView.addAnimatorListener(it) }

        // COMPLEX_UNIT_PX makes the view take this value as pixels, so the view applies no further
        // density or font scaling.
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.dimen_17))
    }

    /**
     * Shows the circular border drawable, or clears the background entirely when hidden.
     */
    fun setIconBorderVisibility(isVisible: Boolean) {
        if (isVisible) {
            borderView.setBackgroundResource(R.drawable.bg_circle_favourite)
        } else {
            borderView.background = null
        }
    }

}
