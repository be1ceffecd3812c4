/*
 * Inflates a three-icon rating layout into this FrameLayout, with background, foreground and
 * border icon views. It also exposes border, default and filled colors and an icon size, all read
 * from resources at construction.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

import unnamed.ColorUtils
import unnamed.getPixelOffset

class RatingItemV3 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
  var borderColor = ColorUtils.getColor(context, R.color.sushi_grey_400)
  var defaultColor = ColorUtils.getColor(context, R.color.sushi_white)
  var filledColor = ColorUtils.getColor(context, R.color.sushi_yellow_600)
  var size = getPixelOffset(context, R.dimen.star_icon_400)

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_rating_item_v3, this)

    // The three icons are held only in locals, so nothing in this class changes them after
    // inflation.
    val bgIcon: ZIconFontTextView = view.findViewById(R.id.bg_icon)
    val fgIcon: ZIconFontTextView = view.findViewById(R.id.fg_icon)
    val borderIcon: ZIconFontTextView = view.findViewById(R.id.border_icon)
  }
}
