/*
 * Draws one rating star: it paints a two-tone bar into an offscreen bitmap, lays a tinted star
 * image over it, and copies that bitmap onto the view. onLayout builds the offscreen bitmaps,
 * canvases and scaled star whenever the view's size changes, and onDraw depends on them. Before
 * the first sized layout, onDraw's lookups fail, the error is logged and nothing is drawn. rating
 * is read as the fraction of the width painted filledColor, with the rest painted defaultColor.
 * Both colors come from the styled attributes when attrs are given; otherwise they stay 0.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.calvizo.storeob.R

import unnamed.ColorUtils
import unnamed.IconFontStyleable
import unnamed.ResourceUtils2
import unnamed.resolveThemeColor

class RatingItemV2 @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0) {
  private var layerBitmap: Bitmap? = null
  private var fillBitmap: Bitmap? = null
  private var layerCanvas: Canvas? = null
  private var fillCanvas: Canvas? = null
  private var starBitmap: Bitmap? = null

  var rating: Double = 0.0

  private var bounds: RectF? = null
  /**
   * Tint for the star when rating is nonzero; the default of -1 leaves the star untinted, as
   * tintBitmap shows.
   */
  var starColor: Int = -1
  /**
   * Used in place of starColor only when rating is exactly 0.0.
   */
  var starUnfilledColor = -1
  internal var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var shapePaint: Paint? = null
  private var baseStarBitmap: Bitmap? = null
  var filledColor = 0
  var defaultColor = 0

  init {
    shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    shapePaint?.style = Paint.Style.FILL_AND_STROKE
    shapePaint?.isAntiAlias = true
    shapePaint?.pathEffect = CornerPathEffect(1f)
    val resources = resources
    // Loaded here with a density of 0f, then reloaded in onLayout with the display density once
    // the view has a size.
    baseStarBitmap = ResourceUtils2.loadStarBitmap(resources, 0f)
    if (attrs != null) {
      val a: TypedArray = this.context.obtainStyledAttributes(
          attrs, IconFontStyleable.styleableIconFont,
          0, 0
      )
      try {
        // Index 1 holds the filled color, index 0 the default color
        filledColor = a.getColor(
            1,
            resolveThemeColor(this.context, R.attr.brandColor)
        )
        defaultColor = a.getColor(
            0,
            ColorUtils.getColor(this.context, R.color.sushi_grey_300)
        )
      } finally {
        a.recycle()
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    try {
      shapePaint?.color = defaultColor
      bounds?.let { r: RectF ->
        layerCanvas?.drawRect(r, shapePaint!!)
      }
      shapePaint?.color = filledColor
      // Fill width is floor(width × rating), so a 40 px bitmap at rating 0.5 gets a 20 px wide
      // rect; a rating above 1 gives a rect wider than the bitmap, which the canvas clips.
      val fillRegion = Rect(
          0, 0,
          Math.floor(fillBitmap!!.width * rating).toInt(),
          fillBitmap!!.height
      )
      val totalRegion = Rect(0, 0, fillBitmap!!.width, fillBitmap!!.height)
      // The whole bitmap is repainted in defaultColor first, so fill left over from an earlier,
      // larger rating is covered before the new fill rect is drawn.
      shapePaint?.color = defaultColor
      fillCanvas?.drawRect(totalRegion, shapePaint!!)
      shapePaint?.color = filledColor
      fillCanvas?.drawRect(fillRegion, shapePaint!!)
      shapePaint?.color = filledColor
      // Builds a new tinted copy on every draw; with a color of -1 the scaled star itself is
      // drawn.
      val starBitmapTinted: Bitmap? = tintBitmap(
          if (rating == 0.0) starUnfilledColor else starColor, starBitmap!!
      )
      // Offset by a ninth of each side, so on a 36 px view the 27 px star starts at 4 px.
      fillCanvas?.drawBitmap(
          starBitmapTinted!!,
          width / 9f,
          height / 9f,
          shapePaint!!
      )
    } catch (e: Exception) {
      // Failures, including bitmaps not yet built by onLayout, are only reported; the fill bitmap
      // is still drawn below if it exists.
      ResourceUtils2.logger?.onError(e)
    }
    setLayerType(LAYER_TYPE_HARDWARE, paint)
    fillBitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // Zero sizes are skipped because Bitmap.createBitmap rejects a zero width or height.
    if (changed && width > 0 && height > 0) {
      // A new size resets bounds and reloads the base star at the display density before any
      // bitmap below is rebuilt.
      if (bounds == null || (right - left) !=
        bounds!!.width().toInt() || (bottom - top)
        != bounds!!.height().toInt()
      ) {
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        baseStarBitmap = ResourceUtils2.loadStarBitmap(resources, resources.displayMetrics.density)
      }
      if (layerBitmap == null ||
        layerBitmap!!.width !=
        width || layerBitmap!!.height != height
      ) {
        layerBitmap = null
        // Sized from bounds, which the step above has already set to the current size.
        layerBitmap = Bitmap.createBitmap(
            bounds?.width()?.toInt() ?: 0, bounds?.height()?.toInt() ?: 0,
            Bitmap.Config.ARGB_8888
        )
      }
      if (layerCanvas == null) {
        layerCanvas = Canvas(layerBitmap!!)
      } else {
        if (layerCanvas!!.width != width || layerCanvas!!.height != height) {
          layerCanvas = Canvas(layerBitmap!!)
        }
      }
      if (starBitmap == null) {
        // Scales the star to three quarters of each side using integer division, so 40 px becomes
        // 30 px.
        starBitmap = Bitmap.createScaledBitmap(
            baseStarBitmap!!,
            width - width / 4,
            height - height / 4,
            false
        )
      } else {
        if (starBitmap!!.width != width || starBitmap!!.height != height) {
          starBitmap =
            Bitmap.createScaledBitmap(
                baseStarBitmap!!,
                width - width / 4,
                height - height / 4,
                false
            )
        }
      }
      if (fillBitmap == null) {
        // fillBitmap is the only offscreen bitmap that onDraw copies to the screen.
        fillBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      } else {
        if (fillBitmap!!.width != width || fillBitmap!!.height != height) {
          fillBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
      }
      if (fillCanvas == null) {
        fillCanvas = Canvas(fillBitmap!!)
      } else {
        if (fillCanvas!!.width != width || fillCanvas!!.height != height) {
          fillCanvas = Canvas(fillBitmap!!)
        }
      }
    }
  }

  companion object {
    // A color of -1 leaves the bitmap untinted
    fun tintBitmap(color: Int, bitmap: Bitmap): Bitmap? {
      if (color == -1) {
        return bitmap
      }
      // SRC_IN keeps each source pixel's alpha and replaces its color with the given color, so the
      // star shape comes out solid in the tint.
      val paint = Paint()
      paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
      // The result goes into a fresh ARGB_8888 bitmap, and the input bitmap is left unchanged.
      val mutableBitmap: Bitmap = Bitmap.createBitmap(
          bitmap.width,
          bitmap.height,
          Bitmap.Config.ARGB_8888
      )
      val canvas = Canvas(mutableBitmap)
      canvas.drawBitmap(bitmap, 0f, 0f, paint)
      return mutableBitmap
    }
  }
}
