/*
 * A swipe-to-confirm control: a FrameLayout that inflates a background, an overlay, a label and an
 * arrow icon, then styles them from attributes. A GestureDetector turns drag steps into swipeTo
 * calls, which widen and fade in the overlay, fade out the label and move the icon under the
 * finger. On release, onTouchEvent either animates the overlay to the full background width with
 * the two animator listeners attached, or calls resetSwipe to animate it back to zero. isLocked
 * freezes all of this, while isSwipeEnabled and View.isEnabled gate the dragging itself.
 */
package com.zomato.ui.lib.atom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ColorUtils
import unnamed.OutlineClipHost
import unnamed.SwipeButtonAnimationListener
import unnamed.SwipeButtonAnimatorListener
import unnamed.SwipeButtonAnimatorListener2
import unnamed.SwipeButtonListener
import unnamed.ZMultiTagStyleables
import unnamed.resolveThemeColor
import kotlin.math.min

class ZSwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0), OutlineClipHost {

    private val swipeTextView: ZTextView
    private val swipeButtonBg: View
    private val swipeButtonOverlayView: View
    /**
     * The single running settle animation. Each new one cancels the previous one, so two never
     * drive the overlay at once.
     */
    private var swipeAnimator: ValueAnimator? = null
    private var isSwipeEnabled: Boolean = true
    private val swipeIconView: AppCompatImageView
    /**
     * Icon marginStart captured at ACTION_DOWN; swipeTo subtracts twice this value from x.
     */
    private var startMarginStart = 0
    private var swipeButtonBackground = 0
    private var swipeButtonDrawableBackground: Drawable? = null
    private val swipeGestureDetector: GestureDetector
    /**
     * When true, touches are consumed with no effect, and swipeTo shows the locked state instead
     * of following x.
     */
    var isLocked = false

    companion object {
        const val DEFAULT_SWIPE_OFFSET = 0
    }

    init {
        val defaultSwipeColor = resolveThemeColor(context, R.attr.themeColor500)
        var swipeIconDrawable: Drawable? =
            ColorUtils.DrawableLoader.getDrawable(context, R.drawable.ic_swipe_right_arrow)
        isSwipeEnabled = true
        swipeButtonBackground = defaultSwipeColor

        val view = View.inflate(context, R.layout.layout_swipe_button, this)
        swipeIconView = view.findViewById(com.razorpay.R.id.icon)
        swipeButtonOverlayView = view.findViewById(R.id.overlay_view)
        swipeButtonBg = view.findViewById(R.id.swipe_button_background)
        swipeTextView = view.findViewById(R.id.swipe_text)

        // When the theme is null this whole block is skipped, so neither the attribute values nor
        // the default arrow icon are applied.
        context.theme?.obtainStyledAttributes(attrs, ZMultiTagStyleables.swipeButtonAttrs, defStyleAttr, 0)
            ?.let { typedArray ->
                setCornerRadius(
                    typedArray.getDimension(
                        3,
                        resources.getDimension(R.dimen.corner_radius_base)
                    )
                )
                isSwipeEnabled = typedArray.getBoolean(4, true)
                val swipeText: String? = typedArray.getString(2)
                swipeButtonBackground = typedArray.getColor(0, defaultSwipeColor)
                swipeButtonDrawableBackground = typedArray.getDrawable(1)
                typedArray.getDrawable(5)?.let {
                    swipeIconDrawable = it
                }

                swipeText?.let { swipeTextView.text = it }
                // A drawable background wins over the color; the color is used only when no
                // drawable attribute is given.
                swipeButtonDrawableBackground?.let { swipeButtonBg.background = it }
                    ?: swipeButtonBg.setBackgroundColor(swipeButtonBackground)

                swipeIconView.setImageDrawable(swipeIconDrawable)
                typedArray.recycle()
            }

        swipeGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                event: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Gated on both View.isEnabled and isSwipeEnabled. A running settle animation is
                // cancelled so it does not fight the finger.
                return if (this@ZSwipeButton.isEnabled && this@ZSwipeButton.isSwipeEnabled) {
                    swipeAnimator?.cancel()
                    swipeTo(event.x)
                    true
                } else false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean = false

            // Consuming a tap's release while swiping is enabled keeps onTouchEvent from reaching
            // its ACTION_UP branch, so a plain tap triggers no reset.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return if (this@ZSwipeButton.isSwipeEnabled) {
                    true
                } else false
            }
        })
        // With long press off, a press held still before dragging still produces onScroll calls.
        swipeGestureDetector.setIsLongpressEnabled(false)
    }

    /**
     * x is the touch x in this view's coordinates. At width 500 and x 250, the overlay alpha is
     * 0.5 and the label alpha is 0.5; the overlay width is x minus the overlay's own x, capped at
     * the background width.
     */
    fun swipeTo(x: Float) {
        if (!isLocked) {
            swipeButtonOverlayView.let { overlay ->
                val successMarkerMargin = x
                overlay.alpha = x / width
                overlay.layoutParams.width = min(successMarkerMargin - overlay.x, swipeButtonBg.width.toFloat()).toInt()
                overlay.requestLayout()
                swipeTextView.alpha = 1 - overlay.alpha
            }

            swipeIconView.apply {
                (layoutParams as FrameLayout.LayoutParams).marginStart = 0
                // A zero-duration animator sets translationX at once. The start margin is cleared
                // first, so the translation alone places the icon: with startMarginStart 16 and x
                // 200 it is 168, and an x of exactly 0 returns the icon home.
                ObjectAnimator.ofFloat(this, "translationX", if (x != 0f) x - startMarginStart * 2 else 0f).apply {
                    duration = 0
                    start()
                }
            }
        } else {
            // Locked state: the overlay is at full width but invisible, the label is hidden and
            // the icon stays invisible until resetSwipe shows it again.
            swipeButtonOverlayView.apply {
                alpha = 0f
                layoutParams.width = swipeButtonBg.width
                requestLayout()
                swipeTextView.alpha = 0f
                swipeIconView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Animates from the overlay's current laid-out width down to 0 over 300 ms through the update
     * listener; the icon snaps back at once.
     */
    fun resetSwipe() {
        swipeAnimator?.cancel()
        swipeAnimator = ValueAnimator.ofFloat(swipeButtonOverlayView.width.toFloat(), 0f).apply {
            addUpdateListener(SwipeButtonAnimationListener(this@ZSwipeButton))
            duration = 300
            start()
        }

        swipeIconView.apply {
            visibility = View.VISIBLE
            ObjectAnimator.ofFloat(this, "translationX", 0f).apply {
                duration = 0
                start()
            }
        }
    }

    override fun setCornerRadius(radius: Float) {
        super.setCornerRadius(radius)
    }

    override fun getCornerRadius(): Float = super.getCornerRadius()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) return true
        // Events the detector consumes, namely scroll steps and, with swiping on, a tap's release,
        // return here. The release after a drag is not consumed, since onFling returns false, so
        // it reaches the switch.
        if (swipeGestureDetector.onTouchEvent(event)) return true

        when (event.action) {
            // The detector does not consume the down event, so the icon's starting margin is
            // captured here before any scroll.
            MotionEvent.ACTION_DOWN -> {
                swipeIconView.apply {
                    startMarginStart = (layoutParams as FrameLayout.LayoutParams).getMarginStart()
                }
            }

            MotionEvent.ACTION_UP -> {
                val newMarginStart = event.x
                // Releasing past 90% of the width completes an enabled swipe; at width 500 that
                // means x above 450. Anything shorter springs back.
                if (isSwipeEnabled && newMarginStart > width * 0.9) {
                    // Completion animates from the release point to the full background width in
                    // 200 ms.
                    swipeAnimator?.cancel()
                    swipeAnimator = ValueAnimator.ofFloat(
                        newMarginStart,
                        swipeButtonBg.width.toFloat()
                    ).apply {
                        addUpdateListener(SwipeButtonAnimatorListener(this@ZSwipeButton))
                        addListener(SwipeButtonAnimatorListener2(this@ZSwipeButton))
                        duration = 200
                        start()
                    }
                } else {
                    resetSwipe()
                }
            }
        }
        return true
    }

    fun setButtonBackgroundColor(color: Int) {
        swipeButtonBackground = color
        swipeButtonBg.setBackgroundColor(color)
    }

    fun setButtonBackgroundDrawable(drawable: Drawable) {
        swipeButtonDrawableBackground = drawable
        swipeButtonBg.background = drawable
    }

    fun setButtonCornerRadius(radius: Float) {
        setCornerRadius(radius)
    }

    fun setButtonText(text: String) {
        swipeTextView.text = text
    }

    /**
     * Only isSwipeEnabled changes; View.isEnabled is left as it is. Re-enabling applies
     * swipeButtonBackground as a color, which replaces any drawable background set earlier.
     */
    fun setIsEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
        if (enabled) {
            swipeButtonBg.setBackgroundColor(swipeButtonBackground)
            swipeIconView.visibility = VISIBLE
        } else {
            swipeButtonBg.setBackgroundColor(
                ColorUtils.resolveColor(context, R.color.sushi_grey_400)
            )
            swipeIconView.visibility = GONE
        }
    }

    fun setListener(listener: SwipeButtonListener) {}
}
