/*
 * Draws a spinning loader from two centered ProgressArcView rings, the inner one 75% the size of
 * the outer. Both rings share one stroke Paint, so a color change reaches both. The constructor
 * styles the paint, reads an optional color attribute and adds both rings with pivots at their
 * centers. It then starts an endless one-second 0-to-360 ValueAnimator whose updates go to
 * SwitchAnimatorUpdateListener. Detach and visibility callbacks stop and restart that animator and
 * keep isAnimating in step, while width changes are handed to LoaderLayoutRunnable.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.calvizo.storeob.R
import unnamed.IconFontStyleable
import unnamed.LoaderAnimatorListener
import unnamed.LoaderLayoutRunnable
import unnamed.ProgressArcView
import unnamed.SwitchAnimatorUpdateListener
import unnamed.resolveThemeColor

class ZProgressLoader : FrameLayout {
    /**
     * Property initializers run before the constructor body, so strokeWidth and size are ready
     * when the paint and rings are built.
     */
    val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val startRing: ProgressArcView
    val endRing: ProgressArcView
    var size = context.resources.getDimensionPixelSize(R.dimen.size_36).toFloat()
    private var animator: ValueAnimator? = null
    var isAnimating = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@ZProgressLoader.strokeWidth
            color = context.resolveThemeColor(R.attr.themeColor500)
            strokeCap = Paint.Cap.ROUND
        }

        context.theme?.let { notNullTheme ->
            notNullTheme.obtainStyledAttributes(
                attrs,
                IconFontStyleable.ZProgressLoader,
                defStyle,
                0,
            )?.apply {
                // Attribute index 0 supplies the color and defaults to themeColor500, the same
                // value the paint already got.
                setProgressLoaderColor(
                    getColor(
                        0,
                        context.resolveThemeColor(R.attr.themeColor500),
                    ),
                )
            }
        }
        startRing = ProgressArcView(context, this, false, paint).apply {
            layoutParams = LayoutParams(size.toInt(), size.toInt()).apply {
                gravity = Gravity.CENTER
            }

            pivotX = size / 2
            pivotY = size / 2
        }
        addView(startRing)

        // For example, with a size of 100px the inner ring is 75px and pivots at 37.5px.
        val newSize = size * 0.75f
        endRing =
            ProgressArcView(context, this, true, paint).apply {
                layoutParams = LayoutParams(newSize.toInt(), newSize.toInt()).apply {
                    gravity = Gravity.CENTER
                }
                pivotX = newSize / 2
                pivotY = newSize / 2
            }
        addView(endRing)

        animator?.removeAllUpdateListeners()
        animator = ValueAnimator.ofFloat(0f, 360f)
        animator?.apply {
            addUpdateListener(SwitchAnimatorUpdateListener(1, this@ZProgressLoader))
            // It runs until the detach or visibility callbacks cancel it.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1000
            addListener(LoaderAnimatorListener(this@ZProgressLoader))
            start()
            if (listeners == null) {
                addListener(LoaderAnimatorListener(this@ZProgressLoader))
            }
        }
    }

    private fun setProgressLoaderColor(color: Int) {
        paint.color = color
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        // This drops the LoaderAnimatorListener but keeps the update listener, so a later restart
        // still rotates. Afterwards the listeners list is null, which onVisibilityChanged checks
        // before re-adding.
        animator?.removeAllListeners()
        isAnimating = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only width is watched and a zero width is ignored. The layout work is posted, so it runs
        // after the current layout pass.
        if (oldw != w && w != 0) {
            size = w.toFloat()
            post(
                LoaderLayoutRunnable(this, w),
            )
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            animator?.start()
            if (animator?.listeners == null) {
                animator?.addListener(LoaderAnimatorListener(this@ZProgressLoader))
            }
            // isAnimating is set only here and on the stop paths, so after construction it stays
            // false until a visibility callback arrives.
            isAnimating = true
        } else {
            animator?.cancel()
            animator?.removeAllListeners()
            isAnimating = false
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
