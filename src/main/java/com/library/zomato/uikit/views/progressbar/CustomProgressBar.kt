/*
 * Extends ProgressBar to draw, over the standard track, one icon per checkpoint at its progress
 * position with texts above and below it, plus a shared top and bottom label. Styled attributes
 * read at construction supply the icons, colours, padding, text size and font. onMeasure then
 * enlarges the height, reserves right padding and gives both paints their text size, so text
 * drawing relies on a measure pass having run. onDraw makes two passes over the checkpoints, the
 * first for the shared labels and the second for icons and per-point texts, and both need
 * reachedDrawable to be set. Checkpoints are expected in ascending progress order, which
 * setCheckPoints ensures by sorting.
 */
package com.library.zomato.uikit.views.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.calvizo.storeob.R
import java.util.Comparator
import kotlin.math.abs
import unnamed.FontLoader
import unnamed.ResourceUtils
import unnamed.StringConcatUtils
import unnamed.StyleableAttrs

class CustomProgressBar : ProgressBar {

    /**
     * Icon for a reached checkpoint; when it is null, onDraw draws nothing beyond the base bar and
     * onMeasure keeps the default height.
     */
    private var reachedDrawable: Drawable? = null
    /**
     * Default icon for checkpoints not reached; a BREACHED or LOCKED status swaps in a per-point
     * drawable during drawing.
     */
    private var lockedDrawable: Drawable? = null
    private var topLabelDrawable: Drawable? = null
    private var bottomLabelDrawable: Drawable? = null
    /**
     * Assigning this directly skips the sort done in setCheckPoints, and the segment lookup in
     * onDraw assumes ascending progress.
     */
    var mCheckPoints: ArrayList<CheckPoint>? = null
    /**
     * Pixel gap between an icon and its text; the attribute at index 3 replaces it, truncated from
     * a float dimension.
     */
    var mPaddingTextTick = 10
    var SELECTED_TEXT_COLOR =
        ResourceUtils.getColor(R.color.sushi_green_500)
    var TEXT_COLOR =
        ResourceUtils.getColor(R.color.sushi_grey_500)
    /**
     * Text size in pixels; it reaches the paints only in onMeasure.
     */
    var TEXT_SIZE = 30
    var topLabel = ""
    var bottomLabel = ""
    private var showLabels = true
    /**
     * Grey paint shared by the shared labels and most per-point texts; onDraw resets its colour to
     * TEXT_COLOR for each point.
     */
    private val textPaint = Paint()
    /**
     * Status-coloured paint; it is used only for the top text of the checkpoint that holds the
     * current progress.
     */
    private val checkPointPaint = Paint()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Reads the styled attributes, then configures this bar's two paints.
     */
    fun initAttributes(attrs: AttributeSet, defStyle: Int) {
        // The defStyle from the constructor is passed as the default style attribute, with no
        // default style resource.
        val a =
            context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.progressBarAttrs, defStyle, 0
            )
        // indices into the styleable attribute array
        reachedDrawable = a.getDrawable(9)
        lockedDrawable = a.getDrawable(4)
        bottomLabelDrawable = a.getDrawable(1)
        topLabelDrawable = a.getDrawable(11)
        mPaddingTextTick =
            a.getDimension(3, mPaddingTextTick.toFloat())
                .toInt()
        SELECTED_TEXT_COLOR = a.getColor(5, SELECTED_TEXT_COLOR)
        TEXT_COLOR = a.getColor(7, TEXT_COLOR)
        TEXT_SIZE = a.getDimensionPixelSize(8, TEXT_SIZE)
        showLabels = a.getBoolean(6, true)
        // -1 marks "no font set", so both paints keep their default typeface.
        val font: Int = a.getResourceId(2, -1)
        val paint = checkPointPaint
        val textPaint = textPaint
        if (font != -1) {
            val newTypeface = FontLoader.loadTypeface(context, font)
            textPaint.typeface = newTypeface
            paint.typeface = newTypeface
        }
        topLabel = a.getString(10) ?: ""
        bottomLabel = a.getString(0) ?: ""
        // Every read from the typed array happens before this recycle, and none may follow it.
        a.recycle()
        // Centre alignment means drawText positions are text centres, which the translations in
        // onDraw rely on.
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.color = TEXT_COLOR
        textPaint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = SELECTED_TEXT_COLOR
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        // The base bar is drawn first, so the checkpoint icons and texts land on top of it.
        super.onDraw(canvas)
        val paint = textPaint
        if (showLabels && !mCheckPoints.isNullOrEmpty()) {
            val defaultDrawbleSize = 24
            // First pass: the shared topLabel and bottomLabel, drawn only when labels are shown
            // and checkpoints exist.
            mCheckPoints?.forEachIndexed { index, point ->
                if (point.status != null) {
                    // Only the last checkpoint's status survives this loop; the highlighted top
                    // text sets its own colour below.
                    if (point.status != "ACHIEVED") {
                        checkPointPaint.color =
                            ResourceUtils.getColor(R.color.sushi_grey_600)
                    } else if (point.status == "ACHIEVED") {
                        checkPointPaint.color = SELECTED_TEXT_COLOR
                    }
                }
                // Moves the origin to the left edge at mid-height; each label block restores to
                // this saved state.
                var save = canvas.save()
                canvas.translate(0f, (height / 2).toFloat())

                // without a tick drawable nothing more is drawn
                reachedDrawable?.let {
                    var drawbleHeight = it.intrinsicHeight
                    // Intrinsic height is -1 for a drawable without a size, so it is clamped to 1
                    // to keep the offsets sane.
                    if (drawbleHeight < 0) drawbleHeight = 1

//                    top label rendering----------->
                    val rect = Rect()
                    if (topLabel.isNotEmpty()) {
                        // Text bounds need the paint's text size, which onMeasure sets;
                        // translating by exactCenterX makes the centred text start near the
                        // current x, e.g. a label 100px wide is drawn over 0..100.
                        paint.getTextBounds(topLabel, 0, topLabel.length, rect)
                        if (topLabelDrawable != null) {
                            val drawableWidth = topLabelDrawable?.intrinsicWidth
                                ?: defaultDrawbleSize
                            val drawableHeight =
                                topLabelDrawable?.intrinsicHeight ?: defaultDrawbleSize
                            val halfDrawableWidth = if (drawableWidth < 0) 1 else drawableWidth / 2
                            val halfDrawableHeight = if (drawableHeight < 0) 1 else drawableHeight / 2
                            topLabelDrawable?.setBounds(
                                -halfDrawableWidth,
                                -halfDrawableHeight,
                                halfDrawableWidth,
                                halfDrawableHeight
                            )


                            // Moves up to the label row: with a 40px tick, 10px padding, TEXT_SIZE
                            // 30 and a 24px label icon, y = -(20 + 10 + 30 - 3) = -57, and x
                            // shifts by 12 so the icon's left edge is at 0.
                            canvas.translate(
                                (halfDrawableWidth).toFloat(), ((drawbleHeight / 2 + mPaddingTextTick + TEXT_SIZE
                                        - (halfDrawableHeight / 4)) * -1).toFloat()
                            )
                            topLabelDrawable?.draw(canvas)
                            // Steps past the icon and down half of its half-height, e.g. 12 +
                            // centre x and 6px, so the text baseline sits beside the icon.
                            canvas.translate(
                                (halfDrawableWidth + rect.exactCenterX()),
                                abs((halfDrawableHeight.toFloat()) / 2)
                            )
                        } else
                            canvas.translate(
                                rect.exactCenterX(), ((drawbleHeight / 2 + mPaddingTextTick + TEXT_SIZE / 2) * -1).toFloat()
                            )

                        canvas.drawText(topLabel, 0f, 0f, paint)
                    }

                    // Undoes the top-label translations and starts again from mid-height for the
                    // bottom label.
                    canvas.restoreToCount(save)
                    save = canvas.save()
                    canvas.translate(0f, (height / 2).toFloat())
//                    bottom label rendering----------->
                    if (bottomLabel.isNotEmpty()) {
                        paint.getTextBounds(bottomLabel, 0, bottomLabel.length, rect)
                        val dx: Int
                        if (bottomLabelDrawable != null) {
                            val drawableWidth = bottomLabelDrawable?.intrinsicWidth
                                ?: defaultDrawbleSize
                            val drawableHeight =
                                bottomLabelDrawable?.intrinsicHeight ?: defaultDrawbleSize
                            val halfDrawableWidth = if (drawableWidth < 0) 1 else drawableWidth / 2
                            val halfDrawableHeight = if (drawableHeight < 0) 1 else drawableHeight / 2
                            bottomLabelDrawable?.setBounds(
                                -halfDrawableWidth,
                                -halfDrawableHeight,
                                halfDrawableWidth,
                                halfDrawableHeight
                            )

                            // Moves down below the tick: with the same numbers, y = 20 + 10 + 30 -
                            // 6 = 54, where the icon is drawn.
                            canvas.translate(
                                halfDrawableWidth.toFloat(), ((drawbleHeight / 2 + mPaddingTextTick + TEXT_SIZE
                                        - (halfDrawableHeight / 2)) ).toFloat()
                            )
                            bottomLabelDrawable?.draw(canvas)
                            canvas.translate(
                                (halfDrawableWidth + rect.exactCenterX()),
                                abs((halfDrawableHeight.toFloat()) / 2)
                            )
                            // The icon branch has already moved down, so the text needs no further
                            // vertical offset.
                            dx = 0
                        } else {
                            // Without an icon the baseline goes below the tick by half its height,
                            // the padding and one text size, e.g. 20 + 10 + 30 = 60.
                            dx = (drawbleHeight / 2 + mPaddingTextTick + TEXT_SIZE)
                        }

                        // Elvis binds tighter than the comparison, so the split happens only when
                        // the label has a space and there are at least 5 checkpoints.
                        val stringSeparation = bottomLabel.contains(" ") && !(mCheckPoints?.size ?: 0 < 5)
                        if (stringSeparation) {
                            // Raises the first line by one text size so that the two lines fit in
                            // the space of one, e.g. 60 - 30 = 30 without an icon.
                            val yOffSet = dx - (TEXT_SIZE)
                            // Splits at the first space only; everything after it, further spaces
                            // included, goes on the second line, e.g. "Daily target" gives "Daily"
                            // and "target".
                            val secondStrIndex = bottomLabel.indexOf(" ", 0, false)
                            val firstString: String =
                                bottomLabel.substring(0, secondStrIndex)
                            paint.getTextBounds(firstString, 0, firstString.length, rect)
                            canvas.translate(rect.exactCenterX(), yOffSet.toFloat())
                            canvas.drawText(firstString, 0f, 0f, paint)
                            val secondString: String =
                                bottomLabel.substring(bottomLabel.indexOf(" ", 0, false) + 1)
                            // Undoes the first line's centring so that the second line is also
                            // laid out from the same left edge, one text size lower.
                            canvas.translate(-rect.exactCenterX(), 0f)
                            paint.getTextBounds(secondString, 0, secondString.length, rect)
                            canvas.translate(rect.exactCenterX(), 0f)
                            canvas.drawText(
                                secondString,
                                0f,
                                (TEXT_SIZE).toFloat(),
                                paint
                            )
                        } else {
                            canvas.translate(rect.exactCenterX(), dx.toFloat())
                            canvas.drawText(bottomLabel, 0f, 0f, paint)
                        }

                    }

                    canvas.restoreToCount(save)
                } ?: run {
                    canvas.restoreToCount(save)
                    return
                }
            }
        }

        // Second pass: for each checkpoint, an icon at its progress position, then its top and
        // bottom texts.
        if (reachedDrawable != null && !mCheckPoints.isNullOrEmpty()) {
            mCheckPoints?.forEachIndexed { index, point ->
            var save = canvas.save()
            canvas.translate(0f, (height / 2).toFloat())
                // A missing status counts as achieved.
                val reached =
                    (point.status == null || point.status == "ACHIEVED");
            val drawableHeight: Int
            // The reached icon needs both conditions; a point at or below the progress with a
            // non-achieved status takes the locked branch.
            if (point.progress <= progress && reached) {
                val defaultDrawbleSize = 24
                val drawableWidth = reachedDrawable?.intrinsicWidth ?: defaultDrawbleSize
                drawableHeight = reachedDrawable?.intrinsicHeight ?: defaultDrawbleSize
                val halfDrawableWidth = if (drawableWidth < 0) 1 else drawableWidth / 2
                val halfDrawableHeight = if (drawableHeight < 0) 1 else drawableHeight / 2
                reachedDrawable?.setBounds(
                    -halfDrawableWidth,
                    -halfDrawableHeight,
                    halfDrawableWidth,
                    halfDrawableHeight
                )
                // Maps progress to x across the full view width, then moves back by half the icon:
                // width 1000, max 100 and progress 30 give 300 - 12 = 288, so the icon's right
                // edge sits at 300.
                var dx: Double = width.toDouble() / max * point.progress
                // Near the start the icon is clamped so that its left edge stays at 0, e.g.
                // progress 0 gives x = 12 for a 24px icon.
                dx = if (dx < drawableWidth / 2) {
                    (drawableWidth / 2).toDouble()
                } else {
                    dx - (halfDrawableWidth)
                }

                canvas.translate(dx.toFloat(), 0F)
                reachedDrawable?.draw(canvas)
                // Restores the shared paint, since an earlier point may have left another colour.
                paint.color = TEXT_COLOR

            } else {
                // A local copy, so a status icon replaces the default only for this point and the
                // field is left unchanged.
                var lockedDrawable = this.lockedDrawable
                if ((point.status != null) && (point.status == "BREACHED")) {
                    // Only this point uses the status drawable; others keep the one from
                    // setLock_drawable.
                    lockedDrawable = ResourceUtils.getDrawable(R.drawable.ic_denied)
                } else if ((point.status != null) && (point.status == "LOCKED")) {
                    lockedDrawable = ResourceUtils.getDrawable(R.drawable.ic_locked)
                }
                val defaultDrawbleSize = 24
                // When no locked icon is available, 24px is still used for layout, although
                // nothing is drawn.
                val drawableWidth = lockedDrawable?.intrinsicWidth ?: defaultDrawbleSize
                drawableHeight = lockedDrawable?.intrinsicHeight ?: defaultDrawbleSize
                val halfDrawableWidth = if (drawableWidth < 0) 1 else drawableWidth / 2
                val halfDrawableHeight = if (drawableHeight < 0) 1 else drawableHeight / 2
                lockedDrawable?.setBounds(
                    -halfDrawableWidth,
                    -halfDrawableHeight,
                    halfDrawableWidth,
                    halfDrawableHeight
                )
                // Same x mapping and start clamp as in the reached branch.
                var dx: Double = width.toDouble() / max * point.progress
                dx = if (dx < drawableWidth / 2) {
                    (drawableWidth / 2).toDouble()
                } else {
                    dx - (halfDrawableWidth)
                }
                canvas.translate(dx.toFloat(), 0F)
                lockedDrawable?.draw(canvas)
                paint.color = TEXT_COLOR
            }

                // Moves from the icon centre up to the top-text baseline, e.g. -(20 + 10 + 15) =
                // -45 for a 40px icon.
                canvas.translate(0f, (-1).toFloat() * ((drawableHeight / 2) + mPaddingTextTick + (TEXT_SIZE / 2)))


//               Top Label-------------------->
                val xOffset: Float = point.topText?.let {
                    var textPaint = paint
                    mCheckPoints?.let {
                        // Finds the segment between consecutive checkpoints that holds the current
                        // progress: for 0, 50 and 100 with progress 70 it picks index 1, with 100
                        // it picks index 2, and below the first point or with one checkpoint it
                        // picks none.
                        val currentProgress = getProgress()
                        val size = it.size
                        var indexPair: Pair<Int, Int>? = null

                        // find the checkpoint segment that holds the current progress
                        for (index in 1 until size) {
                            val index_0Processed = it[index - 1]
                            val indexProcessed = it[index]

                            if (currentProgress < index_0Processed.progress || currentProgress > indexProcessed.progress) {
                                continue
                            }
                            indexPair = if (currentProgress == indexProcessed.progress) {
                                index to indexProcessed.progress
                            } else {
                                index - 1 to index_0Processed.progress
                            }
                            break
                        }

                        indexPair?.let {
                            // Here index is the outer checkpoint index, because the loop variable
                            // above has gone out of scope, so only that one point gets the
                            // status-coloured paint.
                            if (index == it.first) {
                                checkPointPaint.color =
                                    if (point.status == null || point.status == "ACHIEVED") SELECTED_TEXT_COLOR
                                    else ResourceUtils.getColor(R.color.sushi_grey_600)
                                textPaint = checkPointPaint
                            }
                        }
                    }

                    // A lone checkpoint draws its top text ending at the icon, since a centred
                    // draw at -width/2 spans -width..0; the last of several is shifted left by
                    // 0.75 text size (-22.5 for 30); all others are centred.
                    val offset = if (mCheckPoints?.size == 1) {
                        val paintBounds: Rect = Rect()
                        textPaint.getTextBounds(it,0,it.length,paintBounds)
                        -paintBounds.width()/2f
                    } else
                        if(mCheckPoints?.let { index == mCheckPoints!!.size - 1 } == true)
                          (-TEXT_SIZE*1.5).toFloat() /2
                    else
                      0f

                    canvas.drawText(it, offset, 0f, textPaint)
                    offset
                } ?: 0f

//            Bottom Label-------------------->

                val  xOffSet2 :Float
             // Bottom-text offset: a lone point ends its text at the icon, as above; the last
             // point reuses the top offset, halved when the top text is longer, e.g. -11.25
             // instead of -22.5; other points stay centred.
             if(mCheckPoints!!.size ==1 ){
                 val bottomText = point.bottomText
                 xOffSet2 = if (bottomText != null) {
                     val paintBounds: Rect = Rect()
                     paint.getTextBounds(bottomText, 0, bottomText.length, paintBounds)
                     -paintBounds.width()/2f
                 } else
                     0f
             }

             else if(index== mCheckPoints!!.size - 1){
                 val topText = point.topText ?: ""
                 val bottomText = point.bottomText ?: ""
                 xOffSet2=if(topText.length > bottomText.length){
                     xOffset/2
                 }
                 else
                     xOffset
             }
                 else
             xOffSet2 = 0f

            // Moves down from the top baseline past the icon: 45 + 20 + 40 = 105, so the bottom
            // baseline ends 60px below the icon centre.
            canvas.translate(xOffSet2, (((TEXT_SIZE*1.5) + mPaddingTextTick * 2)+drawableHeight).toFloat())


                // When extraText is non-empty, bottomText and extraText go through
                // StringConcatUtils.concat; otherwise bottomText alone is drawn, and nothing is
                // drawn when bottomText is null.
                point.bottomText?.let { bottomText ->
                    point.extraText?.takeUnless { it.isEmpty() }
                        ?.let {
                            canvas.drawText(
                                StringConcatUtils.concat(bottomText, it),
                                0f,
                                0f,
                                paint
                            )
                    } ?: canvas.drawText(bottomText, 0f, 0f, paint)
                }


            canvas.restoreToCount(save)
        }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minh = suggestedMinimumHeight
        // The default size follows the measure spec, falling back to the suggested minimum.
        var height = View.getDefaultSize(minh, heightMeasureSpec)
        val minw = suggestedMinimumWidth
        val width = View.getDefaultSize(minw, widthMeasureSpec)
        val drawable = reachedDrawable
        if (drawable != null) {
            val drawableHeight = drawable.intrinsicHeight
            // Adds the padding, icon height and text size to the default height, e.g. 48 + 10 + 40
            // + 30 = 128.
            if (height < mPaddingTextTick + drawableHeight + TEXT_SIZE + height) {
                height =  mPaddingTextTick + drawableHeight + TEXT_SIZE + height
            }
            // The paints get their text size here, so drawing text depends on a prior measure
            // pass.
            textPaint.textSize = TEXT_SIZE.toFloat()
            checkPointPaint.textSize = TEXT_SIZE.toFloat()

                // Reserves at least half the icon width as right padding and keeps the other
                // paddings.
                val drawableWidth : Int = drawable.intrinsicWidth / 2
                val paddingRight: Int = getPaddingRight()

                val paddingLeft: Int = getPaddingLeft()
                if (paddingRight < drawableWidth) {
                    setPadding(paddingLeft, paddingTop, drawableWidth, paddingBottom)
                }

        }
        // The width is left at its default size; only the height grows.
        setMeasuredDimension(width, height)
    }

    /**
     * A null argument is ignored rather than clearing the label; the setters only redraw and do
     * not request a new measure.
     */
    fun setBottom_label(bottomLabel: String?) {
        if (bottomLabel != null) {
            this.bottomLabel = bottomLabel
            invalidate()
        }
    }

    fun setBottom_label_drawable(bottomLabelDrawable: Drawable?) {
        if (bottomLabelDrawable != null) {
            this.bottomLabelDrawable = bottomLabelDrawable
            invalidate()
        }
    }

    fun setLock_drawable(lockDrawable: Drawable?) {
        if (lockDrawable != null) {
            this.lockedDrawable = lockDrawable
            invalidate()
        }
    }

    /**
     * Orders checkpoints by ascending progress; equal progress compares as 0.
     */
    class CheckPointComparator : Comparator<CheckPoint> {
        override fun compare(o1: CheckPoint, o2: CheckPoint): Int {
            return compareValues(o1.progress, o2.progress)
        }
    }

    /**
     * Stores the caller's list itself and sorts it in place, so the caller's list is reordered and
     * later changes to it show on the next draw.
     */
    fun setCheckPoints(checkPoints: ArrayList<CheckPoint>) {
        this.mCheckPoints = checkPoints
        this.mCheckPoints?.sortWith(CheckPointComparator())
        invalidate()
    }

    fun setTop_label(topLabel: String?){
        if (topLabel != null) {
            this.topLabel = topLabel
            invalidate()
        }
    }

}
