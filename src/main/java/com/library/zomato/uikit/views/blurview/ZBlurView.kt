/*
 * A FrameLayout that draws its children only when the current blur controller allows it. startBlur
 * swaps in a RecyclerBlurController tied to a RecyclerView; until then a NoOpBlurController is in
 * place. Attach, detach and size changes go to whichever controller is current.
 */
package com.library.zomato.uikit.views.blurview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import unnamed.BlurAlgorithm
import unnamed.NoOpBlurController
import unnamed.RecyclerBlurController
import unnamed.RenderEffectBlurAlgorithm
import unnamed.RenderScriptBlurAlgorithm
import unnamed.SelfieCanvasListener
import unnamed.StyleableAttrs

@SuppressLint("CustomViewStyleable")
class ZBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)  {
    private var blurController: SelfieCanvasListener? = NoOpBlurController()
    @ColorInt private val overlayColor: Int
    init {
        val a = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.attrs, defStyleAttr, 0)
        overlayColor = a.getColor(0, Color.TRANSPARENT)
        a.recycle()
    }

    /**
     * Each read builds a new instance: RenderEffect on API 31 (S) and above, RenderScript below
     * that.
     */
    private val blurAlgorithm: BlurAlgorithm
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlurAlgorithm()
        } else {
            RenderScriptBlurAlgorithm(context)
        }

    fun startBlur(rootView: RecyclerView): RecyclerBlurController? {
        // The current controller is reset before it is replaced. The new one receives this view,
        // the RecyclerView, the overlay color and a fresh blur algorithm.
        blurController?.reset()
        return RecyclerBlurController(this, rootView, overlayColor, blurAlgorithm).also {
            blurController = it
        }
    }

    override fun draw(canvas: Canvas) {
        // Children are drawn only when drawOverlay returns true; a false result or a null
        // controller skips all drawing.
        if (blurController?.drawOverlay(canvas) == true) {
            super.draw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only hardware-accelerated windows report attachment, while detachment is always
        // reported.
        if (isHardwareAccelerated) {
            blurController?.setAttached(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        blurController?.setAttached(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        blurController?.release()
    }
}
