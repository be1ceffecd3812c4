/*
 * Draws a row of five tappable stars whose filled count and tint follow the FeedbackRatingBarData
 * stored in ratingData. init creates and adds each star, gives it a click listener that knows its
 * index, and then styles the stars by calling setData. Both setRating and updateRating pass a
 * rebuilt data object to setData, and only setRating then reports the stored rating to the
 * listener.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import unnamed.FeedbackRatingBarData
import unnamed.StarClickListener
import unnamed.getPixelOffset

class FeedbackRatingBar @JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, i: Int = 0) : LinearLayout(ctx, set, i, 0) {

    private var ratingChangeListener: OnRatingChangeListener? = null

    private val starOutlineDrawable: Drawable = resources.getDrawable(R.drawable.feedback_rating_star_outline)
    private val starFilledDrawable: Drawable = resources.getDrawable(R.drawable.feedback_rating_star)
    private val starViews = ArrayList<ImageView>()

    private var ratingData: FeedbackRatingBarData

    init {
        (1..5).forEach {
            starViews.add(
                ImageView(ctx).apply {
                    addView(this)
                }
            )
        }
        starViews.forEachIndexed { i, view -> view.setOnClickListener(StarClickListener(this, i)) }

        ratingData = FeedbackRatingBarData()
        setData(ratingData)
    }

    fun getChildViewAt(i: Int): View? {
        // runCatching turns any exception thrown by getChildAt into null.
        return runCatching { getChildAt(i) }.getOrNull()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        ratingChangeListener = listener
    }

    fun getRating(): Int {
        return ratingData.rating
    }

    fun setRating(value: Int) {
        updateRating(value)
        ratingChangeListener?.onRatingSelected(ratingData.rating)
    }

    fun updateRating(value: Int) {
        // Copies size, spacing and all colours from the current data so that only the rating
        // changes, and no listener is told.
        setData(FeedbackRatingBarData(value, ratingData.starSize, ratingData.spacing, ratingData.zeroStarsSelectedColor)
            .apply {
                activeColor = ratingData.activeColor
                inactiveColor = ratingData.inactiveColor
            })
    }

    fun setData(data: FeedbackRatingBarData) {
        ratingData = data
        starViews.forEachIndexed { i, view ->
            if (i < data.rating) view.setImageDrawable(starFilledDrawable) else view.setImageDrawable(starOutlineDrawable)
            // A zero rating tints every star with zeroStarsSelectedColor. Otherwise a filled star
            // takes activeColor, and any star that gets no activeColor falls back to
            // inactiveColor. With neither colour set, the filter is cleared.
            when {
                data.rating == 0 -> view.setColorFilter(resources.getColor(data.zeroStarsSelectedColor), PorterDuff.Mode.SRC_ATOP)
                i < data.rating && ratingData.activeColor != null -> ratingData.activeColor?.let { view.setColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
                ratingData.inactiveColor != null -> ratingData.inactiveColor?.let { view.setColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
                else -> view.clearColorFilter()
            }
            val starSizePx = context.getPixelOffset(data.starSize)
            val layoutParams = LayoutParams(starSizePx, starSizePx)
            // The last star gets no end margin, so spacing only appears between stars.
            layoutParams.marginEnd = if (starViews.last() == view) 0 else context.getPixelOffset(data.spacing)
            view.layoutParams = layoutParams
        }
    }

    interface OnRatingChangeListener {
        fun onRatingSelected(rating: Int)
    }
}
