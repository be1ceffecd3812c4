/*
 * Extends ProgressBar with color setters that work either on drawable layers or on tint lists,
 * plus a listener fired from setProgress. The layer setters share one pattern: mutate the progress
 * drawable, find the background or progress layer in its LayerDrawable, and recolor that layer.
 * They then put the layer back and reassign the drawable so the bar redraws. setGradientColor
 * rebuilds the gradient of the progress layer, and below API 23 it also applies
 * setProgressListColor's flat first-color filter. If no given color resolves, the bar is left
 * unchanged.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.resolveColorData

class ZProgressBar : ProgressBar {

    fun interface ProgressChangeListener {
        fun onProgressChanged()
    }

    /**
     * Only one listener is held; setZProgressChangeListener replaces it.
     */
    private var changeListener: ProgressChangeListener? = null

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(
        ctx,
        attrs,
        defStyle,
    )

    // Tints the background layer of the progress drawable
    fun setBackGroundColor(data: ColorData?) {
        // mutate gives this bar its own drawable state, so recoloring doesn't leak into other bars
        // built from the same resource.
        val progressDrawable = progressDrawable?.mutate()
        val layerDrawable = progressDrawable as? LayerDrawable
        val backgroundDrawable = layerDrawable?.findDrawableByLayerId(android.R.id.background)?.mutate()
        val bgColor = data?.let { context.getColorFromData(it) }
        if (bgColor != null) {
            // SRC mode replaces the layer's pixels with the solid color. If the drawable isn't a
            // LayerDrawable, the layer calls do nothing, but the drawable is still reassigned.
            backgroundDrawable?.setColorFilter(bgColor, PorterDuff.Mode.SRC)
            layerDrawable?.setDrawableByLayerId(
                android.R.id.background,
                backgroundDrawable,
            )
            this@ZProgressBar.progressDrawable = progressDrawable
        }
    }

    companion object {
        /**
         * A null list becomes an empty ArrayList and null entries are dropped, so callers always
         * get a non-null list.
         */
        @JvmStatic
        fun <T : Any> List<T?>?.filterNonNull(): ArrayList<T> = this?.mapNotNullTo(ArrayList()) { it } ?: ArrayList()
    }

    fun setGradientColor(list: List<ColorData>?) {

        // Filter nulls early
        val safeList: List<ColorData> = list.filterNonNull()
        val colorResolveList = safeList.map { context.getColorFromData(it) }.filterNonNull()
        // Both checks matter, because safeList can be non-empty while none of its colors resolve,
        // and then no gradient is built.
        if (safeList.isNotEmpty() && colorResolveList.isNotEmpty()) {

            val progressDrawable = progressDrawable?.mutate()
            val layerDrawable = progressDrawable as? LayerDrawable

            val progressDrawableLayer =
                layerDrawable
                    ?.findDrawableByLayerId(android.R.id.progress)
                    ?.mutate()

            // A GradientDrawable layer is edited directly. A ClipDrawable's inner drawable is read
            // only from API 23, so older devices get null here and skip the gradient.
            val gradient: GradientDrawable? =
                when {
                    progressDrawableLayer is GradientDrawable -> {
                        progressDrawableLayer
                    }

                    progressDrawableLayer is ClipDrawable &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {

                        progressDrawableLayer.drawable?.mutate() as? GradientDrawable
                    }

                    else -> null
                }

            if (gradient != null) {

                // Resolve colors with the context
                val resolvedColors =
                    safeList
                        .mapNotNull { data ->
                            context?.resolveColorData(data)
                        }

                // Fallback to already resolved colors
                val finalColors =
                    if (resolvedColors.isNotEmpty()) {
                        resolvedColors
                    } else {
                        colorResolveList
                    }

                // Ensure at least 2 colors for gradient
                val mutableColors = finalColors.toMutableList()

                // A second stop is added by repeating the only color, e.g. [red] becomes [red,
                // red], a flat gradient. first() can't fail: finalColors falls back to
                // colorResolveList, which the outer check keeps non-empty.
                if (mutableColors.size < 2) {
                    mutableColors.add(mutableColors.first())
                }

                gradient.colors = mutableColors.toIntArray()

                // Re-apply drawable
                if (progressDrawableLayer is GradientDrawable) {
                    layerDrawable?.setDrawableByLayerId(
                        android.R.id.progress,
                        gradient,
                    )
                } else if (progressDrawableLayer is ClipDrawable) {
                    // This branch runs only on API 23 and later, since only there does a
                    // ClipDrawable layer yield a gradient.
                    progressDrawableLayer.drawable = gradient
                    layerDrawable?.setDrawableByLayerId(
                        android.R.id.progress,
                        progressDrawableLayer,
                    )
                }

                this@ZProgressBar.progressDrawable = progressDrawable
            }
        }

        // This runs whether or not a gradient was applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setProgressListColor(safeList)
        }
    }

    /**
     * The listener is notified on every call, even when the value equals the current progress.
     */
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        changeListener?.onProgressChanged()
    }

    fun setProgressBackgroundTint(color: ColorData) {

        val progressColor = context.getColorFromData(color)

        // The tint list holds one color for all states; an unresolved color leaves the existing
        // tint list in place.
        progressColor?.let {
            val stateList = ColorStateList.valueOf(it)
            progressBackgroundTintList = stateList
        }
    }
    fun setProgressColor(color: ColorData) {

        val progressColor = context.getColorFromData(color)

        progressColor?.let {
            val stateList = ColorStateList.valueOf(it)
            progressTintList = stateList
        }
    }

    fun setProgressListColor(colorlist: List<ColorData>) {
        val progressDrawable = progressDrawable?.mutate()
        val layerDrawable = progressDrawable as? LayerDrawable
        val progressLayerDrawable =
            layerDrawable?.findDrawableByLayerId(android.R.id.progress)?.mutate()

        // Only the item at index 0 is used; if getItemOrNull yields nothing or its color doesn't
        // resolve, the drawable is not touched.
        getItemOrNull(0, colorlist)?.let { context.getColorFromData(it) }?.let {
            progressLayerDrawable?.setColorFilter(it, PorterDuff.Mode.SRC)
            layerDrawable?.setDrawableByLayerId(
                android.R.id.progress,
                progressLayerDrawable,
            )
            this@ZProgressBar.progressDrawable = progressDrawable
        }
    }

    fun setZProgressChangeListener(listener: ProgressChangeListener) {
        changeListener = listener
    }
}
