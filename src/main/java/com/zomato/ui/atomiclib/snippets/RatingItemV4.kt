/*
 * Wraps a StarView inflated from a layout and passes this view's rating, colors, spacing and
 * stroke width on to it. Callers set the public properties first and then call applyStyle, because
 * assigning a property alone does not reach the StarView.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.StarView

import unnamed.ColorUtils

class RatingItemV4 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
  var borderColor = ColorUtils.getColor(context, R.color.sushi_grey_400)
  var defaultColor = ColorUtils.getColor(context, R.color.sushi_white)
  var filledColor = ColorUtils.getColor(context, R.color.sushi_yellow_600)
  var rating: Double = 0.0
  private val strokeWidth: Float =
    resources.getDimensionPixelOffset(R.dimen.corner_stroke_one).toFloat()
  private val smallSpacing: Float =
    resources.getDimensionPixelOffset(R.dimen.dimen_point_seven).toFloat()
  /**
   * Null when the layout has no view with the id star, in which case applyStyle does nothing.
   */
  private val starView: StarView?

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_rating_item_v4, this)
    starView = view.findViewById(R.id.star)
  }

  fun applyStyle() {
    if (starView != null) {
      starView.rating = rating
      starView.defaultColor = defaultColor
      starView.filledColor = filledColor
      starView.borderColor = borderColor
      starView.spacing = smallSpacing
      // The stroke width goes to the border and filled paints, while the default paint gets only
      // its color.
      starView.borderPaint.strokeWidth = strokeWidth
      starView.borderPaint.color = borderColor
      starView.defaultPaint.color = defaultColor
      starView.filledPaint.strokeWidth = strokeWidth
      starView.filledPaint.color = filledColor
    }
  }
}
