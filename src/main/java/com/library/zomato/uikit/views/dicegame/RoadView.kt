/*
 * Draws a winding game road on its own canvas: a start line, then half-circle turns alternating
 * between the right and left sides, joined by horizontal rows, with numbered positions laid along
 * the whole path. onDraw first resolves colors and resets the shared counter and cursor fields. It
 * then paints the road pieces through drawTopArcs, drawBottomRoad, drawRightArcs and
 * drawRightRoad, and walks a cursor along the same geometry to place each number, milestone band,
 * milestone view and player marker. All positions come from the width cached on first read, a turn
 * radius of 0.15 of it and the 0.7 width fraction, and onMeasure uses the same spacing for the
 * height. setRoadViewData supplies the GameJourney and asks for a new layout and redraw.
 */
package com.library.zomato.uikit.views.dicegame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import unnamed.BitmapColorTextData
import unnamed.BitmapWithColor
import unnamed.FontLoader
import unnamed.ImageTextPair
import unnamed.IntPoint
import unnamed.ItemListHolder
import unnamed.MathUtils
import unnamed.ResourceUtils
import unnamed.disableView
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.toPixelsSystem
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The view has no children: marker and milestone views are created, measured, laid out and drawn
 * by hand onto this view's canvas during onDraw.
 */
class RoadView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : View(context, attrs, defStyle) {

    /**
     * Two-argument form used when the view is inflated from XML; it passes a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Vertical gap above the start line; every row Y in the drawing code, and the measured height,
     * start from it.
     */
    private val topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_60dp)

    init {
        // Gives the view parent width and content height before it is attached; a parent that
        // assigns its own layout params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Cached by lazy: the value of width at the first read is kept for the life of the view, so
     * every geometry value built on it ignores later size changes.
     */
    private val viewWidth: Int by lazy { width }

    /**
     * Radius of every turn, 0.15 of the cached width; with a width of 1000 it is 150, and
     * consecutive rows sit two radii (300) apart.
     */
    private val radiusOfCircle: Float by lazy { viewWidth * 0.15f }

    /**
     * Width reserved at the start of the first row for the start marker bitmap; label placement
     * begins after it.
     */
    private val journeyIconWidth = ResourceUtils.getDimenPixelSize(R.dimen.size_70)
    /**
     * Right-side turns are centred at this fraction of the width and left-side turns at 1 minus
     * it, so middle rows run between 0.3 and 0.7 of the width.
     */
    private val roadFraction = 0.7f
    /**
     * Road thickness, also used for the milestone bands and arcs so that they cover the road
     * exactly.
     */
    private val strokeWidth = ResourceUtils.getDimen(R.dimen.dimen_42dp)

    /**
     * One-based counters for the next piece of each kind; each road helper computes its Y from its
     * counter, and onDraw increments it after each call and sets all four back to 1 at the start
     * of every draw.
     */
    private var topArcIndex: Int = 1
    private var rightArcIndex: Int = 1
    private var rightLineIndex: Int = 1
    private var bottomLineIndex: Int = 1

    /**
     * Shared scratch rectangle filled by getTextBounds during label layout; its contents only mean
     * something right after each measurement.
     */
    val bounds = Rect()

    /**
     * Rows still to draw in the road-shape loop; drawBottomRoad and drawRightRoad read it to
     * stretch the last row to the view edge.
     */
    private var remainingRows: Int = 1

    // One road row per ten positions, rounded to the nearest row, and at least the start line
    val rowCount: Int
        get() = journey?.numbers?.totalValues?.let { ((it + 5) / 10).coerceAtLeast(1) } ?: 1

    /**
     * Number of positions; 0 when no journey or number data is set, which gives a single row and
     * stops the first-row label loop before any label.
     */
    private val totalCount: Int
        get() = (journey?.numbers?.totalValues ?: 0)

    private var journey: GameJourney? = null

    /**
     * Thickness of the accent stripes on both road edges, and the stroke of the border arcs.
     */
    private val lineSpacing = ResourceUtils.getDimen(R.dimen.dimen_4)
    /**
     * Paint for plain labels and for every text measurement; its text size therefore drives label
     * spacing. Its color is overwritten before each label is drawn, so the initial color is only a
     * starting value.
     */
    private val defaultTextPaint =
        Paint().apply {
            color =
                getColorFromData(context, journey?.numbers?.defaultColor)
                    ?: ResourceUtils.getColorInt(R.color.sushi_grey_400)
            strokeWidth = 1f
            textSize = ResourceUtils.getDimen(R.dimen.dimen_20dp)
            typeface = FontLoader.loadFont(context, R.font.okra)
        }

    /**
     * Same size as defaultTextPaint but semibold, used for milestone labels; all text bounds are
     * measured with defaultTextPaint, not this one.
     */
    private val highlightTextPaint =
        Paint().apply {
            color =
                getColorFromData(context, journey?.numbers?.defaultColor)
                    ?: ResourceUtils.getColorInt(R.color.sushi_grey_400)
            strokeWidth = 1f
            textSize = ResourceUtils.getDimen(R.dimen.dimen_20dp)
            typeface = FontLoader.loadFont(context, R.font.okra_semibold)
        }

    /* ---------------------------  milestone Paint  ---------------------------*/

    private val milestonePaint: Paint by lazy {
        // Shared by drawMilestoneLine and drawMilestoneArc, each of which sets color, width and
        // style before drawing, so no setting carries over between them.
        Paint()
    }

    /**
     * Label-layout state that onDraw mutates while walking the road and clears at the start of
     * each draw. currentAngle and sweepAngle are degrees measured from the top of a turn circle,
     * angleStep is the number of degrees one label takes, and cursorX is the x of the next label
     * on a row.
     */
    private var currentAngle: Int = 0
    private var angleStep: Double = 0.0
    private var cursorX: Float = 0f
    /**
     * arcLength is the distance, in pixels, by which labels overshot a turn's 180° end, carried
     * onto the next row; labelWidth is a two-digit label's width; labelSpacing is the gap added
     * after each label.
     */
    private var arcLength: Int = 0
    private var labelWidth: Int = 0
    private var labelSpacing: Float = 0f
    /**
     * Horizontal range of the current right-to-left row; its labels are placed while cursorX stays
     * at or above minX.
     */
    private var minX: Float = 0f
    private var maxX: Float = 0f
    private var sweepAngle: Int = 0
    /**
     * Turns and rows still to fill with labels after the first row, two per extra row.
     */
    private var remainingSegments: Int = 0
    /**
     * Position of the label for the last number on a straight row; onDraw hangs the end marker
     * below it.
     */
    private var endPoint: IntPoint? = null
    /**
     * Built anew in each onDraw; the road helpers change its color, width and style and
     * dereference it with !!, so they must run after onDraw has set it.
     */
    private var roadPaint: Paint? = null

    /**
     * Resolved from the journey's path and strip colors at the start of each draw; the road
     * helpers read them with !!.
     */
    private var roadColor: Int? = null
    private var accentColor: Int? = null

    // Draws the player's own marker and the team members' markers placed at the given position
    fun drawMarkers(
        canvas: Canvas,
        x: Float,
        y: Float,
        index: Int,
    ) {
        // Only the player's own entry is matched against the index; onDraw passes index 0 once,
        // for the start position.
        if (
            journey?.teamProgress?.selfProgress?.position == index
        ) {
            // A new CircularImageWithTagView is built on each call and never attached, so measure
            // and layout are done by hand to give draw() a size.
            journey?.teamProgress?.selfProgress?.let { item ->
                val iconItem = CircularImageWithTagView(context)
                iconItem
                    .setData(
                        BitmapColorTextData(
                            iconBitmap = item.firstBitmap,
                            badgeBitmap = item.secondBitmap,
                            colorData = item.colorData,
                            textData = item.tag,
                        ),
                    )
                iconItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                // With UNSPECIFIED, whose mode bits are zero, makeMeasureSpec returns the size
                // unchanged, so these arguments lay the child out as a square 50.toPixelsSystem()
                // on each side.
                iconItem.layout(
                    0,
                    0,
                    View.MeasureSpec.makeMeasureSpec(50.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(50.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
                )

                // Shifts left by half of the size_35 dimension to centre the marker on x.
                val leftMargin =
                    (x - ResourceUtils.getDimen(R.dimen.size_35).div(2))
                // Raises the marker's top above the road's upper edge (y minus half the stroke) by
                // the 60dp dimension.
                val topOffset =
                    y -
                        strokeWidth.div(2) -
                        ResourceUtils.getDimen(R.dimen.dimen_60dp)

                // Translate in, draw, then translate back by the same amounts; without the reverse
                // translate, every later draw in onDraw would be offset.
                canvas?.translate(leftMargin, topOffset)
                iconItem.draw(canvas)
                canvas?.translate(
                    -leftMargin,
                    -topOffset,
                )
            }
        }

        // Only the first team entry at this position is drawn. It is drawn after the player's
        // marker, so it paints over that marker where the two overlap.
        journey?.teamProgress?.teamMembersProgressList?.firstOrNull { it?.position == index }?.let { item ->

            val iconItem = CircularImagesCarousalImageView(context)
            iconItem
                .setData(
                    ItemListHolder(
                        item.bitmaps?.filterNotNull()?.map { bitmap ->
                            BitmapWithColor(
                                bitmap = bitmap,
                                color = item.colorData,
                            )
                        },
                    ),
                )
            iconItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            iconItem.layout(
                0,
                0,
                View.MeasureSpec.makeMeasureSpec(50.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(50.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
            )

            val viewWidth = (20.toPixelsSystem() + (item.bitmaps?.let { 10.toPixelsSystem() * (it.size - 1) } ?: 0))
            var leftMargin = (x - viewWidth / 2)
            // Keeps the carousel inside the view: a left edge below 0 snaps to 0, and a right edge
            // past the cached width snaps so that it meets that width.
            if (leftMargin < 0) {
                leftMargin = 0f
            } else if (x + (viewWidth / 2) > this@RoadView.viewWidth) {
                leftMargin = (this@RoadView.viewWidth - viewWidth).toFloat()
            }
            // This value is the vertical offset: it places the carousel 10.toPixelsSystem() above
            // the road's upper edge.
            val rightMargin =
                y -
                    strokeWidth.div(2) -
                    10.toPixelsSystem()

            canvas?.translate(leftMargin, rightMargin)
            iconItem.draw(canvas)
            canvas?.translate(
                -leftMargin,
                -rightMargin,
            )
        }
    }

    // Draws the road arc and its two border arcs for a turn on the left side
    fun drawRightArcs(canvas: Canvas) {
        // Set the color and style for the arcs
        roadPaint?.color = roadColor!!
        // The road stroke is drawn first; each border arc then switches the shared roadPaint to
        // the accent color and the thinner stripe stroke.
        roadPaint?.strokeWidth = strokeWidth
        roadPaint?.style = Paint.Style.STROKE

        // Horizontal offset of the arc centre
        val widthDiff = viewWidth * (1 - roadFraction)
        // Adding half a stroke to this gives Y0, the centre of the start line, from which every
        // turn and row is offset.
        val linePaddingY = topMargin + lineSpacing

        // Calculate the center X for the arcs
        val centerX = left + widthDiff
        // Centre Y is Y0 plus (4·(index−1)+3) radii. The first left turn is centred 3r below the
        // start line, so it joins the rows at 2r and 4r; each later left turn is 4r lower.
        val topLineYOnRight = linePaddingY + strokeWidth / 2 + (((rightArcIndex - 1) * 4) + 3) * radiusOfCircle

        // Define the bounding rectangle for the arcs
        val rectF = RectF()

        // Road arc
        rectF.set(
            centerX - radiusOfCircle,
            topLineYOnRight - radiusOfCircle,
            centerX + radiusOfCircle,
            topLineYOnRight + radiusOfCircle,
        )
        // Android measures arc angles clockwise from the +x axis with y pointing down, so a start
        // of 90° is the bottom of the circle, and a 180° sweep runs up the left side to the top.
        canvas?.drawArc(rectF, 90f, 180f, false, roadPaint!!)

        // Radius of the inner border arc
        val innerDiff = radiusOfCircle - (strokeWidth / 2) - (lineSpacing / 2)

        // Inner border arc with accent color
        roadPaint?.color = accentColor!!
        // The border radii are half a stroke plus half a stripe inside and outside the road
        // radius, so stripes lineSpacing wide touch the road's edges; with r 150, a stroke of 42
        // and a stripe of 4 they are 127 and 173.
        roadPaint?.strokeWidth = lineSpacing
        roadPaint?.style = Paint.Style.STROKE
        rectF.set(
            centerX - innerDiff,
            topLineYOnRight - innerDiff,
            centerX + innerDiff,
            topLineYOnRight + innerDiff,
        )
        canvas?.drawArc(rectF, 90f, 180f, false, roadPaint!!)

        // Outer border arc
        val centerDiff = radiusOfCircle + (strokeWidth / 2) + (lineSpacing / 2)
        rectF.set(
            centerX - centerDiff,
            topLineYOnRight - centerDiff,
            centerX + centerDiff,
            topLineYOnRight + centerDiff,
        )
        canvas?.drawArc(rectF, 90f, 180f, false, roadPaint!!)
    }

    /**
     * Draws a left-to-right row with its two stripes at Y0 plus 4 radii per rightLineIndex, which
     * meets the bottom of the left turn with the same index. The row starts at the x that
     * MathUtils.interpolate returns. It ends at right when it is the last remaining row, and
     * otherwise at 0.7 of the width, where the next right turn begins.
     */
    fun drawRightRoad(canvas: Canvas) {
        // Set the paint style for filling and stroking the road
        roadPaint?.style = Paint.Style.FILL_AND_STROKE
        roadPaint?.strokeWidth = strokeWidth
        roadPaint?.color = roadColor!!

        // Determine the start and end X positions for the road
        val startX = MathUtils.interpolate(1, roadFraction, viewWidth.toFloat(), left.toFloat())
        val endX =
            if (remainingRows == 1) {
                right.toFloat()
            } else {
                left + viewWidth * roadFraction
            }

        // Draw the main road path
        val roadPath = Path()
        val linePaddingY = topMargin + lineSpacing // Padding Y-coordinate with topMargin and lineSpacing
        val topLineYOnRight = linePaddingY + strokeWidth / 2 + (rightLineIndex * 4 * radiusOfCircle) // Y-coordinate of the road row

        roadPath.moveTo(startX, topLineYOnRight) // Move to the starting point
        roadPath.lineTo(endX, topLineYOnRight) // Draw a line to the ending point
        canvas?.drawPath(roadPath, roadPaint!!)

        // Draw the accent border for the road
        roadPaint?.strokeWidth = lineSpacing
        roadPaint?.color = accentColor!!
        val borderPath = Path()
        // The stripes sit half a stroke plus half a stripe above and below the centre line, the
        // same offsets as the border arcs, so the straight and curved borders meet.
        borderPath.moveTo(
            startX,
            topLineYOnRight - strokeWidth / 2 - (lineSpacing / 2),
        )
        borderPath.lineTo(
            endX,
            topLineYOnRight - strokeWidth / 2 - (lineSpacing / 2),
        )
        canvas?.drawPath(borderPath, roadPaint!!)

        val borderPath2 = Path()
        borderPath2.moveTo(
            startX,
            topLineYOnRight + strokeWidth / 2 + (lineSpacing / 2),
        )
        borderPath2.lineTo(
            endX,
            topLineYOnRight + strokeWidth / 2 + (lineSpacing / 2),
        )
        canvas?.drawPath(borderPath2, roadPaint!!)
    }

    /**
     * Draws a GameMilestoneView at a label position and does nothing for null. The image is one of
     * four milestoneData bitmaps, chosen by achieved (null counts as not achieved) and by
     * isLeftToRight. The view's left edge goes at point.x when isLeftToRight is true; otherwise
     * its right edge does, shifted by the 53dp dimension.
     */
    fun drawMileStoneView(
        canvas: Canvas,
        point: IntPoint,
        milestone: MileStone?,
        isLeftToRight: Boolean,
    ) {
        if (milestone == null) return

        val bitmap =
            if (milestone.achieved == true) {
                if (isLeftToRight) {
                    journey?.milestoneData?.fourthBitmap
                } else {
                    journey?.milestoneData?.fifthBitmap
                }
            } else {
                if (isLeftToRight) {
                    journey?.milestoneData?.secondBitmap
                } else {
                    journey?.milestoneData?.thirdBitmap
                }
            }

        val iconItem = GameMilestoneView(context = context)
        iconItem
            .setData(
                ImageTextPair(
                    image = bitmap,
                    text = milestone.milestoneAmount,
                ),
            )
        iconItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Lays the view out 53.toPixelsSystem() wide and 67.toPixelsSystem() high; as with the
        // markers, UNSPECIFIED specs equal these sizes.
        iconItem.layout(
            0,
            0,
            View.MeasureSpec.makeMeasureSpec(53.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(67.toPixelsSystem(), View.MeasureSpec.UNSPECIFIED),
        )

        val leftMargin =
            (
                if (isLeftToRight) {
                    point.x.toFloat()
                } else {
                    point.x - ResourceUtils.getDimen(R.dimen.dimen_53dp)
                }
            )
        // Vertical offset: the view's top sits the 67dp dimension above the road's upper edge.
        val rightMargin =
            point.y -
                strokeWidth.div(2) -
                ResourceUtils.getDimen(R.dimen.dimen_67dp)

        canvas.translate(leftMargin, rightMargin)
        iconItem.draw(canvas)
        canvas.translate(
            -leftMargin,
            -rightMargin,
        )
    }

    // Draws the road arc and its two border arcs for a turn on the right side
    fun drawTopArcs(canvas: Canvas) {
        // Set the color and style for the arcs
        roadPaint?.color = roadColor!!

        roadPaint?.strokeWidth = strokeWidth
        roadPaint?.style = Paint.Style.STROKE

        // Calculate the horizontal center of the arc based on the road's width
        val centerX = (left) + viewWidth * roadFraction
        val linePaddingY = topMargin + lineSpacing
        // Centre Y is Y0 plus (4·(index−1)+1) radii. The first right turn is centred r below the
        // start line, so its top meets the start line and its bottom meets the first right-to-left
        // row at 2r.
        val topLineY = linePaddingY + strokeWidth / 2 + (((topArcIndex - 1) * 4) + 1) * radiusOfCircle
        val rectF = RectF()

        // Draw arcs with different radii and stroke widths

        // Road arc
        rectF.set(
            centerX - radiusOfCircle,
            topLineY - radiusOfCircle,
            centerX + radiusOfCircle,
            topLineY + radiusOfCircle,
        )
        // A start of 270° is the top of the circle in Android's clockwise angles, so a 180° sweep
        // runs down the right side to the bottom.
        canvas?.drawArc(rectF, 270f, 180f, false, roadPaint!!)

        val lineDiff = radiusOfCircle - (strokeWidth / 2) - (lineSpacing / 2)
        // Inner border arc
        roadPaint?.color = accentColor!!

        roadPaint?.strokeWidth = lineSpacing
        roadPaint?.style = Paint.Style.STROKE
        rectF.set(
            centerX - lineDiff,
            topLineY - lineDiff,
            centerX + lineDiff,
            topLineY + lineDiff,
        )
        canvas?.drawArc(rectF, 270f, 180f, false, roadPaint!!)

        // Outer border arc
        val lineDiffInner = radiusOfCircle + (strokeWidth / 2) + (lineSpacing / 2)
        rectF.set(
            centerX - lineDiffInner,
            topLineY - lineDiffInner,
            centerX + lineDiffInner,
            topLineY + lineDiffInner,
        )
        canvas?.drawArc(rectF, 270f, 180f, false, roadPaint!!)
    }

    /**
     * Draws a right-to-left row with its stripes at Y0 plus (4·(index−1)+2) radii: 2r for the
     * first, then every 4r, at the bottom of the matching right turn. It runs from 0.7 of the
     * width to left when it is the last remaining row, and otherwise to the x that
     * MathUtils.interpolate returns, where the next left turn starts.
     */
    fun drawBottomRoad(canvas: Canvas) {
        // Set the paint style for filling and stroking the road
        roadPaint?.style = Paint.Style.FILL_AND_STROKE
        roadPaint?.strokeWidth = strokeWidth
        roadPaint?.color = roadColor!!

        // Determine the start and end X positions for the road
        val startX = left.toFloat() + viewWidth * roadFraction
        val endX =
            if (remainingRows == 1) {
                left.toFloat()
            } else {
                MathUtils.interpolate(1, roadFraction, viewWidth.toFloat(), left.toFloat())
            }

        // Draw the main road path
        val roadPath = Path()
        val linePaddingY = topMargin + lineSpacing // Padding Y-coordinate with topMargin and lineSpacing
        val bottomLineY = linePaddingY + strokeWidth / 2 + (((bottomLineIndex - 1) * 4) + 2) * radiusOfCircle // Y-coordinate of the bottom line
        roadPath.moveTo(startX, bottomLineY) // Move to the starting point
        roadPath.lineTo(endX, bottomLineY) // Draw a line to the ending point
        canvas?.drawPath(roadPath, roadPaint!!)

        // Draw the accent border for the road
        roadPaint?.strokeWidth = lineSpacing
        roadPaint?.color = accentColor!!
        val borderPath = Path()

        borderPath.moveTo(
            startX,
            bottomLineY - strokeWidth / 2 - (lineSpacing / 2),
        )
        borderPath.lineTo(
            endX,
            bottomLineY - strokeWidth / 2 - (lineSpacing / 2),
        )
        canvas?.drawPath(borderPath, roadPaint!!)

        val borderPath2 = Path()
        borderPath2.moveTo(
            startX,
            bottomLineY + strokeWidth / 2 + (lineSpacing / 2),
        )
        borderPath2.lineTo(
            endX,
            bottomLineY + strokeWidth / 2 + (lineSpacing / 2),
        )
        canvas?.drawPath(borderPath2, roadPaint!!)
    }

    /**
     * Draws milestoneData.firstBitmap at its own pixel size, centred on (x, y), in place of an
     * achieved milestone's number; with no bitmap it draws nothing. Half sizes use integer
     * division, so a bitmap 25 wide at x = 100 is drawn into 88..112.
     */
    fun drawCenteredIcon(
        canvas: Canvas,
        x: Float,
        y: Float,
    ) {
        val bitmap = journey?.milestoneData?.firstBitmap
        bitmap?.let { bmp ->
            val iconWidth = bmp.width
            val iconHeight = bmp.height

            // Calculate the destination rectangle
            val destRect =
                Rect(
                    (x - iconWidth / 2).toInt(),
                    (y - iconHeight / 2).toInt(),
                    (x + iconWidth / 2).toInt(),
                    (y + iconHeight / 2).toInt(),
                )

            // Draw the bitmap onto the canvas
            canvas?.drawBitmap(
                journey?.milestoneData?.firstBitmap!!,
                null,
                destRect,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG),
            )
        }
    }

    /**
     * Recolors and returns one of the two shared paints, so the color stays for any later use of
     * that paint. With no milestone it returns the regular paint in the default number color. With
     * a milestone it returns the semibold paint in the milestone's value color, falling back first
     * to the default number color and then to the white resource.
     */
    fun getLabelPaint(milestone: MileStone?): Paint =
        if (milestone == null) {
            defaultTextPaint.apply {
                color =
                    resolveColorData(context, journey?.numbers?.defaultColor)
                        ?: ResourceUtils.getColorInt(R.color.sushi_white)
            }
        } else {
            highlightTextPaint.apply {
                color =
                    resolveColorData(context, milestone.value?.color ?: journey?.numbers?.defaultColor)
                        ?: ResourceUtils.getColorInt(R.color.sushi_white)
            }
        }

    /**
     * Paints a stroke-thick band in the milestone's background color, or the orange resource, over
     * the road between two points; callers pass the row's centre Y for both ends.
     */
    fun drawMilestoneLine(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        stopX: Float,
        stopY: Float,
        mileStone: MileStone,
    ) {
        // Initialize the paint object for drawing by selecting milestone paint.
        milestonePaint.color =
            resolveColorData(context, mileStone.backgroundColor) ?: ResourceUtils.getColorInt(R.color.sushi_orange_100)
        milestonePaint.strokeWidth = strokeWidth
        milestonePaint.style = Paint.Style.FILL_AND_STROKE
        val roadPath = Path()
        roadPath.moveTo(startX, startY) // Starting point
        roadPath.lineTo(stopX, stopY) // Ending point
        canvas?.drawPath(roadPath, milestonePaint)
    }

    /**
     * Paints a road-thick arc piece on the turn circle around the given centre; callers centre a
     * sweep of one angleStep on the label's angle, matching the band on straight rows.
     */
    fun drawMilestoneArc(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        startAngle: Float,
        sweepAngle: Float,
        mileStone: MileStone,
    ) {
        // Initialize the paint object for drawing by selecting milestone paint
        milestonePaint.color =
            resolveColorData(context, mileStone.backgroundColor) ?: ResourceUtils.getColorInt(R.color.sushi_orange_100)
        milestonePaint.strokeWidth = strokeWidth
        milestonePaint.style = Paint.Style.STROKE

        // Define the bounding rectangle for the arc
        val rectF =
            RectF(
                centerX - radiusOfCircle,
                centerY - radiusOfCircle,
                centerX + radiusOfCircle,
                centerY + radiusOfCircle,
            )

        // Draw the arc on the canvas
        canvas?.drawArc(rectF, startAngle, sweepAngle, false, milestonePaint)
    }

    /**
     * With no journey it draws nothing but still calls disableView. Otherwise the order matters:
     * colors and roadPaint come first because every road helper dereferences them, then counters
     * are reset, then road shapes, then labels and markers on top, then the end marker.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (journey != null) {
            // Each color falls back to a resource color when the journey's color data does not
            // resolve.
            roadColor = resolveColorData(context, journey?.pathColor) ?: ResourceUtils.getColorInt(R.color.sushi_black)
            accentColor = resolveColorData(context, journey?.stripColor) ?: ResourceUtils.getColorInt(R.color.sushi_green_600)

            /*
             * paint for the start line and the road
             * */

            roadPaint =
                Paint().apply {
                    color = roadColor!!
                }
            // These settings are for the start line; the helpers change them again for each piece.
            roadPaint?.style = Paint.Style.FILL_AND_STROKE
            roadPaint?.strokeWidth = strokeWidth

            /*
             * reset the drawing state
             * */
            topArcIndex = 1
            rightArcIndex = 1
            rightLineIndex = 1
            bottomLineIndex = 1

            // These members are changed by the label layout below; values left from the previous
            // draw would shift the first turn and row if they were not cleared here.
            currentAngle = 0
            angleStep = 0.0
            cursorX = 0f
            arcLength = 0
            labelWidth = 0
            labelSpacing = 0f
            minX = 0f
            maxX = 0f
            sweepAngle = 0
            remainingSegments = 0
            // rowCount includes the start line, which is counted off after it is drawn.
            remainingRows = rowCount
            val startLinePath = Path()
            // Y0, the centre of the start line: top margin, one stripe and half the road. Every
            // later row and turn Y is Y0 plus a multiple of the radius.
            val startLineY = strokeWidth / 2 + topMargin + lineSpacing
            startLinePath.moveTo(left.toFloat(), startLineY)
            // The start line stops at 0.7 of the width, where the first right turn begins.
            val endLineX = left.toFloat() + viewWidth * roadFraction
            startLinePath.lineTo(endLineX, startLineY)
            canvas?.drawPath(startLinePath, roadPaint!!)

            /*
             *  drawing the borders of the start line
             * */
            roadPaint?.strokeWidth = lineSpacing
            roadPaint?.color = accentColor!!

            // Top stripe centre, topMargin + lineSpacing/2, which equals Y0 − stroke/2 −
            // lineSpacing/2, the same offset the row helpers use.
            val startLinePaddingTopY = lineSpacing / 2 + topMargin
            val startLinePaddingTopPath = Path()
            startLinePaddingTopPath.moveTo(
                left.toFloat(),
                startLinePaddingTopY,
            ) // Starting point
            startLinePaddingTopPath.lineTo(
                endLineX,
                startLinePaddingTopY,
            ) // Ending point
            canvas?.drawPath(startLinePaddingTopPath, roadPaint!!)

            // Bottom stripe centre, one stroke plus one stripe lower, i.e. Y0 + stroke/2 +
            // lineSpacing/2.
            val startLinePaddingBottomY = startLinePaddingTopY + strokeWidth + lineSpacing
            val startLinePaddingBottomPath = Path()
            startLinePaddingBottomPath.moveTo(
                left.toFloat(),
                startLinePaddingBottomY,
            ) // Starting point
            startLinePaddingBottomPath.lineTo(
                endLineX,
                startLinePaddingBottomY,
            ) // Ending point
            canvas?.drawPath(startLinePaddingBottomPath, roadPaint!!)

            remainingRows -= 1

            /*
             * draw the start marker icon
             * */
            val startMarker = journey
            if (startMarker != null && startMarker.auxBitmapTwo != null) {
                // The start marker covers the road band from the left edge across
                // journeyIconWidth, with its top at the road's upper edge and one stroke in
                // height.
                val startMarkerRect =
                    Rect(
                        left,
                        lineSpacing.toInt() + topMargin,
                        (left + journeyIconWidth),
                        (topMargin + lineSpacing + strokeWidth).toInt(),
                    )
                canvas?.drawBitmap(
                    journey?.auxBitmapTwo!!,
                    null,
                    startMarkerRect,
                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG),
                )
            }

            /*
             * draw the turns and road rows for the remaining rows
             * */
            while (remainingRows > 0) {
                // Each pass draws a right turn and a right-to-left row, then, if rows remain, a
                // left turn and a left-to-right row. With rowCount 3 this gives the start line, a
                // right turn, a row ending at the interpolated x, a left turn, and a final row
                // stretched to right because remainingRows is 1 when it is drawn.
                drawTopArcs(canvas)
                topArcIndex++
                drawBottomRoad(canvas)
                bottomLineIndex++
                remainingRows -= 1
                if (remainingRows > 0) {
                    drawRightArcs(canvas)
                    rightArcIndex++
                    drawRightRoad(canvas)
                    rightLineIndex++
                    remainingRows -= 1
                }
            }

            /*
             * draw the numbered positions along the road
             * */
            journey?.numbers?.totalValues?.let { number ->
                val lines: Int = rowCount
                // Approximate length of the whole road. Each of the (lines − 1) turns is a half
                // circle of π·r. Each middle row spans 0.4·w, from 0.3·w to 0.7·w, and the first
                // and last rows span 0.7·w each; a single line is both and spans 0.7·w once.
                // With w = 1000, r = 150 and 3 lines: 2·π·150 ≈ 942, plus 400, plus 1400, gives
                // about 2742.
                val totalLength = (lines - 1) * PI * radiusOfCircle + (viewWidth * 0.4 * (lines - 2).coerceAtLeast(0) + viewWidth * 0.7 * lines.coerceAtMost(2))

                // Subtract the width of the start marker
                val availableLengthForItems = totalLength - journeyIconWidth

                // Measure the text bounds of one- and two-digit labels
                defaultTextPaint.getTextBounds("5", 0, "5".length, bounds)
                // One-digit label width; the budget counts nine labels at this width.
                val firstDigitWidth = bounds.width()
                defaultTextPaint.getTextBounds("55", 0, "55".length, bounds)
                // Holds the height of the two-digit bounds; it is added to labelSpacing to
                // estimate the arc length one label needs on a turn.
                val textViewWidth = bounds.height()

                // Two-digit label width, used in the budget for labels after the ninth and for
                // band extents on straight rows. Example with width 1000, r 150, 24 positions (2
                // rows), icon 70, widths 11 and 22: length ≈ 471 + 1400 = 1871, minus 70 is 1801;
                // budget 16·22 + 9·11 = 451; (1801 − 451)/24 ≈ 56.25, plus 4.5 ≈ 60.75. With 0
                // positions the Double division gives an infinite spacing, not an exception.
                labelWidth = bounds.width()

                // Space needed for the nine one-digit labels and the remaining two-digit labels
                val spaceNeededForOtherItems = (number - 9 + 1).coerceAtLeast(0) * labelWidth + firstDigitWidth * 9
                // Calculate the remaining space available for spacing
                val remainingSpace = availableLengthForItems - spaceNeededForOtherItems

                // Calculate the spacing between labels so they fit within the total length
                labelSpacing = (remainingSpace / number).toFloat() + 4.5f

                // labelSpacing is the leftover length shared out per label, plus a fixed 4.5 px.
                // The budget behind it counts nine one-digit labels and (number − 8, at least 0)
                // two-digit ones. Any label of three or more digits is therefore budgeted at
                // two-digit width.
                val effectiveTextViewWidth = labelSpacing + textViewWidth

                // Converts that arc length to degrees on the turn circle (a half circle of πr is
                // 180°) and adds 5. With 60.75 + 16 = 76.75: 76.75/471.2·180 ≈ 29.3, plus 5 ≈
                // 34.3° between labels.
                angleStep = 180 / (PI * radiusOfCircle) * effectiveTextViewWidth + 5

                // The next number to place; it runs through all rows and turns in order, so each
                // section continues the count where the previous one stopped.
                var currentItem = 1

                //  Calculate the start of the road
                val roadStartX = left.toFloat() + journeyIconWidth
                // Calculate the end of the road
                val roadEndX = viewWidth * roadFraction + left
                // The first label begins one spacing after the start marker.
                cursorX = labelSpacing + roadStartX

                // Position 0 markers go at half of roadStartX, above the start marker.
                drawMarkers(
                    canvas = canvas,
                    x = roadStartX / 2,
                    y = startLineY,
                    index = 0,
                )

                // Labels on the first row are left-aligned and continue until the cursor passes
                // the first row's end at 0.7·w, or until every position has a label.
                while (cursorX <= roadEndX) {
                    // Stops once every number is placed, even if row space remains.
                    if (currentItem > totalCount) break

                    val textView = currentItem.toString()
                    defaultTextPaint.getTextBounds(textView, 0, textView.length, bounds)
                    val textSpacing = bounds.height()
                    val textViewContentWidth = bounds.width()

                    // A milestone matches when its value text parses to this number; non-numeric
                    // text never matches, and only the first match is used.
                    val mileStone =
                        journey?.milestoneData?.mileStones?.firstOrNull {
                            (it?.value?.text?.toIntOrNull()) == currentItem
                        }

                    mileStone?.let {
                        // The band spans the two-digit width plus half a spacing on each side,
                        // starting half a spacing left of the label's left edge.
                        val mileStoneStartX = cursorX - labelSpacing.div(2)
                        val mileStoneEndX = cursorX + labelWidth + labelSpacing.div(2)
                        drawMilestoneLine(
                            canvas = canvas,
                            startX = mileStoneStartX,
                            startY = startLineY,
                            stopX = mileStoneEndX,
                            stopY = startLineY,
                            mileStone = it,
                        )
                    }

                    // Both paints get the milestone or default color here; measuring the next
                    // label with the default paint does not depend on color.
                    defaultTextPaint.color =
                        resolveColorData(context, mileStone?.value?.color ?: journey?.numbers?.defaultColor)
                            ?: ResourceUtils.getColorInt(R.color.sushi_white)
                    highlightTextPaint.color = defaultTextPaint.color

                    // Achieved milestones show the centred icon instead of the number; other
                    // milestones use the semibold paint.
                    if (mileStone?.achieved == true) {
                        drawCenteredIcon(
                            canvas = canvas,
                            x = cursorX,
                            y = startLineY,
                        )
                    } else if (mileStone != null) {
                        // With the default alignment drawText's x is the text's left end, so
                        // labels on this row are left-aligned at cursorX, with the baseline half a
                        // text height below the road centre.
                        canvas.drawText(
                            textView,
                            cursorX,
                            startLineY + textSpacing / 2,
                            highlightTextPaint,
                        )
                    } else {
                        canvas.drawText(
                            textView,
                            cursorX,
                            startLineY + textSpacing / 2,
                            defaultTextPaint,
                        )
                    }

                    drawMarkers(
                        canvas = canvas,
                        x = cursorX,
                        y = startLineY,
                        index = currentItem,
                    )

                    // With isLeftToRight false the milestone view sits to the left of the label.
                    drawMileStoneView(
                        canvas = canvas,
                        point = IntPoint(cursorX.toInt(), startLineY.toInt()),
                        milestone = mileStone,
                        isLeftToRight = false,
                    )

                    // Advances by the label's measured width plus the spacing, so one-digit labels
                    // take less room than the budget allowed.
                    cursorX = cursorX + labelSpacing + textViewContentWidth

                    currentItem++
                }

                // Two segments per extra row, a turn and a straight. With 3 rows there are four:
                // right turn, right-to-left row, left turn, left-to-right row; each break below
                // stops after the last.
                remainingSegments = (lines - 1) * 2

                var leftTurnIndex = 1
                var rightTurnIndex = 1
                var rowIndex = 1

                while (remainingSegments > 0) {
                    // Turn on the right side, continuing where the previous row ended
                    val widthFromStartToEnd = cursorX - roadEndX
                    // The first-row cursor's overshoot past 0.7 of the width, plus one one-digit
                    // width, becomes the starting angle so spacing carries round the bend: 20 + 11
                    // on r 150 gives 31/471.2·180 ≈ 11.8, truncated to 11°.
                    sweepAngle = (180 / (PI * radiusOfCircle) * (widthFromStartToEnd + firstDigitWidth)).toInt()
                    currentAngle = sweepAngle

                    val arcCenterX = viewWidth * roadFraction + left
                    val roadTopY = topMargin + lineSpacing + strokeWidth / 2
                    // (4k − 3)·r below Y0, so the first right turn is centred r below the start
                    // line, as in drawTopArcs.
                    val arcCenterY = ((rightTurnIndex * 4) - 3) * radiusOfCircle + roadTopY

                    while (currentAngle <= 180) {
                        // Angle 0 is the top of the circle and 180 the bottom; sin moves x right
                        // of centre and −cos moves y downward, so labels walk clockwise down the
                        // right side.
                        val arcX = radiusOfCircle * sin(currentAngle * (2 * PI) / 360).toFloat() + arcCenterX
                        val arcY = -radiusOfCircle * cos(currentAngle * (2 * PI) / 360).toFloat() + arcCenterY

                        val mileStone =
                            journey?.milestoneData?.mileStones?.firstOrNull {
                                it?.value?.text?.toIntOrNull() == currentItem
                            }

                        mileStone?.let {
                            // The label's Android angle is currentAngle + 270 (the top is 270°),
                            // and the arc is centred on it with a sweep of one angleStep.
                            drawMilestoneArc(
                                canvas = canvas,
                                centerX = arcCenterX,
                                centerY = arcCenterY,
                                startAngle = currentAngle + 270f - angleStep.toFloat() / 2,
                                sweepAngle = angleStep.toFloat(),
                                mileStone = it,
                            )
                        }

                        val textView = currentItem.toString()
                        val bounds = Rect()
                        defaultTextPaint.getTextBounds(textView, 0, textView.length, bounds)
                        val textSpacing = bounds.height()
                        val textViewContentWidth = bounds.width()

                        defaultTextPaint.color =
                            resolveColorData(context, mileStone?.value?.color ?: journey?.numbers?.defaultColor)
                                ?: ResourceUtils.getColorInt(R.color.sushi_white)
                        highlightTextPaint.color = defaultTextPaint.color

                        if (mileStone?.achieved == true) {
                            drawCenteredIcon(
                                canvas = canvas,
                                x = arcX,
                                y = arcY,
                            )
                        } else if (mileStone != null) {
                            // On turns, labels are centred horizontally on the arc point.
                            canvas.drawText(
                                textView,
                                arcX - textViewContentWidth / 2,
                                arcY + textSpacing / 2,
                                highlightTextPaint,
                            )
                        } else {
                            canvas.drawText(
                                textView,
                                arcX - textViewContentWidth / 2,
                                arcY + textSpacing / 2,
                                defaultTextPaint,
                            )
                        }

                        drawMarkers(
                            canvas = canvas,
                            x = arcX,
                            y = arcY,
                            index = currentItem,
                        )

                        // With isLeftToRight true the milestone view sits to the right of the
                        // label on this right-side turn.
                        drawMileStoneView(
                            canvas = canvas,
                            point = IntPoint(arcX.toInt(), arcY.toInt()),
                            milestone = mileStone,
                            isLeftToRight = true,
                        )
                        // The angle then grows by angleStep and is truncated each step: 11 + 34.3
                        // → 45, then 79, 113, 147 and 181, which ends the loop after five labels.
                        currentItem++
                        currentAngle = (currentAngle + angleStep).toInt()
                    }

                    rightTurnIndex++
                    remainingSegments -= 1
                    // Stops after this turn when no row follows it.
                    if (remainingSegments == 0) {
                        break
                    }

                    // Road row running from right to left
                    arcLength = ((currentAngle - 180) * 2 * PI * radiusOfCircle).toInt() / 360
                    // arcLength turns the angle past 180° back into a distance: ending at 181°
                    // gives 1·2π·150 ≈ 942 → 942/360 = 2 by integer division. The row's first
                    // label starts that far left of 0.7 of the width, less half a two-digit width.
                    maxX = viewWidth * roadFraction + left
                    // The row ends at the left edge when it is the last segment, and otherwise at
                    // the x where the next left turn starts.
                    minX =
                        if (remainingSegments == 1) {
                            left.toFloat()
                        } else {
                            MathUtils.interpolate(1, roadFraction, viewWidth.toFloat(), left.toFloat())
                        }

                    // rowIndex·2r below Y0: rowIndex 1 is the first right-to-left row at 2r, and
                    // rowIndex 2 the next left-to-right row at 4r, matching the road helpers.
                    val textTopY = rowIndex * 2 * radiusOfCircle + roadTopY
                    val textDecimalBounds = Rect()

                    cursorX = maxX - arcLength - labelWidth / 2

                    // Moves leftward; labels are left-aligned at cursorX and stop once the cursor
                    // passes minX.
                    while (cursorX >= minX) {
                        if (currentItem > totalCount) break // Exit loop if current item exceeds total count

                        val textView = currentItem.toString()
                        val bounds = textDecimalBounds
                        defaultTextPaint.getTextBounds(textView, 0, textView.length, bounds)
                        val textSpacing = bounds.height()
                        val textViewContentWidth = bounds.width()

                        val mileStone =
                            journey?.milestoneData?.mileStones?.firstOrNull {
                                it?.value?.text?.toIntOrNull() == currentItem
                            }
                        // For the last number the band runs to the view's left edge, where the
                        // road ends.
                        mileStone?.let {
                            // Calculate the start and stop points for the milestone line
                            val mileStoneStartX =
                                if (currentItem == totalCount) {
                                    left.toFloat()
                                } else {
                                    cursorX - labelSpacing.div(2)
                                }
                            val mileStoneEndX = cursorX + labelWidth + labelSpacing.div(2)
                            drawMilestoneLine(
                                canvas = canvas,
                                startX = mileStoneStartX,
                                startY = textTopY,
                                stopX = mileStoneEndX,
                                stopY = textTopY,
                                mileStone = it,
                            )
                        }

                        // getLabelPaint recolors and returns a shared paint; achieved milestones
                        // draw the icon instead of text.
                        val fontPaint = getLabelPaint(mileStone)

                        if (mileStone?.achieved == true) {
                            drawCenteredIcon(canvas = canvas, x = cursorX, y = textTopY)
                        } else {
                            canvas.drawText(
                                textView,
                                cursorX,
                                textTopY + textSpacing / 2,
                                fontPaint,
                            )
                        }

                        drawMarkers(canvas, cursorX, textTopY, currentItem)

                        // The last number's milestone view goes to the right of its label; all
                        // others go to the left.
                        drawMileStoneView(
                            canvas = canvas,
                            point = IntPoint(cursorX.toInt(), textTopY.toInt()),
                            milestone = mileStone,
                            isLeftToRight = currentItem == totalCount,
                        )

                        // endPoint is set only on straight rows after the first turn; the end
                        // marker below is placed from it.
                        if (currentItem == totalCount) {
                            endPoint = IntPoint(cursorX.toInt(), textTopY.toInt())
                        }

                        // Steps left by this label's width plus the spacing.
                        cursorX = cursorX - textViewContentWidth - labelSpacing
                        currentItem++
                    }

                    rowIndex++
                    remainingSegments -= 1
                    if (remainingSegments == 0) {
                        break
                    }

                    // Turn on the left side
                    sweepAngle = (180 / (PI * radiusOfCircle) * (minX - cursorX - labelWidth / 2)).toInt()

                    // The left turn is centred at 0.3 of the width. Its starting angle converts
                    // minX − cursorX − half a two-digit width into degrees on the circle.
                    val leftArcCenterX = viewWidth * (1 - roadFraction) + left
                    // (4k − 1)·r below Y0, so the first left turn is centred 3r below the start
                    // line, as in drawRightArcs.
                    val leftArcCenterY = ((leftTurnIndex * 4) - 1) * radiusOfCircle + roadTopY

                    currentAngle = sweepAngle
                    while (currentAngle <= 180) {
                        if (currentItem > totalCount) break

                        // Using 360 − angle mirrors the point to the left: x = centre −
                        // r·sin(angle) and y = centre − r·cos(angle), so labels walk
                        // counter-clockwise from the top down the left side.
                        val arcX = radiusOfCircle * sin((360 - currentAngle) * (2 * PI) / 360).toFloat() + leftArcCenterX
                        val arcY = -radiusOfCircle * cos((360 - currentAngle) * (2 * PI) / 360).toFloat() + leftArcCenterY

                        val textView = currentItem.toString()
                        defaultTextPaint.getTextBounds(textView, 0, textView.length, bounds)
                        val textSpacingY = bounds.height()
                        val textViewContentWidth = bounds.width()

                        val mileStone =
                            journey?.milestoneData?.mileStones?.firstOrNull {
                                it?.value?.text?.toIntOrNull() == currentItem
                            }

                        mileStone?.let {
                            // The label point's Android angle is 270 − currentAngle, because
                            // moving counter-clockwise from the top lowers it; the band is centred
                            // there.
                            drawMilestoneArc(
                                canvas = canvas,
                                centerX = leftArcCenterX,
                                centerY = leftArcCenterY,
                                startAngle = (270 - currentAngle).toFloat() - angleStep.toFloat() / 2,
                                sweepAngle = angleStep.toFloat(),
                                mileStone = it,
                            )
                        }

                        defaultTextPaint.color =
                            resolveColorData(context, mileStone?.value?.color ?: journey?.numbers?.defaultColor)
                                ?: ResourceUtils.getColorInt(R.color.sushi_white)
                        highlightTextPaint.color = defaultTextPaint.color

                        if (mileStone?.achieved == true) {
                            drawCenteredIcon(
                                canvas = canvas,
                                x = arcX,
                                y = arcY,
                            )
                        } else if (mileStone != null) {
                            canvas?.drawText(
                                textView,
                                arcX - textViewContentWidth / 2,
                                arcY + textSpacingY / 2,
                                highlightTextPaint,
                            )
                        } else {
                            canvas?.drawText(
                                textView,
                                arcX - textViewContentWidth / 2,
                                arcY + textSpacingY / 2,
                                defaultTextPaint,
                            )
                        }

                        drawMarkers(
                            canvas = canvas,
                            x = arcX,
                            y = arcY,
                            index = currentItem,
                        )

                        // With isLeftToRight false the milestone view sits to the left of the
                        // label.
                        drawMileStoneView(
                            canvas = canvas,
                            point = IntPoint(arcX.toInt(), arcY.toInt()),
                            milestone = mileStone,
                            isLeftToRight = false,
                        )

                        currentItem++
                        currentAngle = (currentAngle + angleStep).toInt()
                    }

                    leftTurnIndex++
                    remainingSegments -= 1
                    if (remainingSegments == 0) {
                        break
                    }

                    // Road row running from left to right
                    arcLength = (((currentAngle - 180) * 2 * PI * radiusOfCircle).toInt() / 360)

                    // The row begins at 0.3 of the width, and its first label is shifted right by
                    // the distance carried over from the turn.
                    val rowStartX = (1 - roadFraction) * viewWidth + left
                    // The final row runs to right; any other row stops at 0.7 of the width, where
                    // the next right turn begins.
                    val rowEndX =
                        if (remainingSegments == 1) {
                            right.toFloat()
                        } else {
                            left + viewWidth * roadFraction
                        }

                    val rowY = rowIndex * 2 * radiusOfCircle + roadTopY

                    cursorX = rowStartX + arcLength

                    // Labels on this row are centred on cursorX, while those on right-to-left rows
                    // are left-aligned.
                    while (cursorX <= rowEndX) {
                        if (currentItem > totalCount) break

                        val textView = currentItem.toString()
                        defaultTextPaint.getTextBounds(textView, 0, textView.length, bounds)
                        val textSpacing = bounds.height()
                        val textViewContentWidth = bounds.width()

                        val mileStone =
                            journey?.milestoneData?.mileStones?.firstOrNull {
                                it?.value?.text?.toIntOrNull() == currentItem
                            }
                        // The band starts half a spacing left of the centred label's left edge;
                        // for the last number it runs to left plus the cached width, the right end
                        // of the road.
                        mileStone?.let {
                            // Calculate the start and stop points for the milestone line
                            val mileStoneStartX =
                                cursorX - labelSpacing.div(2) - textViewContentWidth / 2
                            val mileStoneEndX =
                                if (currentItem != totalCount) {
                                    cursorX + labelWidth + labelSpacing.div(2)
                                } else {
                                    left.toFloat() + viewWidth
                                }

                            drawMilestoneLine(
                                canvas,
                                startX = mileStoneStartX,
                                startY = rowY,
                                stopX = mileStoneEndX,
                                stopY = rowY,
                                mileStone = it,
                            )
                        }

                        val fontPaint = getLabelPaint(mileStone)

                        if (mileStone?.achieved == true) {
                            drawCenteredIcon(canvas = canvas, x = cursorX, y = rowY)
                        } else {
                            canvas.drawText(
                                textView,
                                cursorX - textViewContentWidth / 2,
                                rowY + textSpacing / 2,
                                fontPaint,
                            )
                        }

                        drawMarkers(canvas, cursorX, rowY, currentItem)

                        drawMileStoneView(
                            canvas = canvas,
                            point = IntPoint(cursorX.toInt(), rowY.toInt()),
                            milestone = mileStone,
                            isLeftToRight = false,
                        )

                        // Records the last number's position for the end marker.
                        if (currentItem == totalCount) {
                            endPoint = IntPoint(cursorX.toInt(), rowY.toInt())
                        }

                        cursorX = cursorX + textViewContentWidth + labelSpacing
                        currentItem++
                    }

                    rowIndex++
                    remainingSegments -= 1
                }
            }

            /*
             * draw the end marker icon
             * */
            if (endPoint != null && (journey?.auxBitmapOne != null || journey?.auxBitmapThree != null)) {
                // With an even rowCount the last row runs right to left and ends at the left edge,
                // so auxBitmapThree is preferred and placed at left. With an odd rowCount the road
                // ends on the right, so auxBitmapOne is preferred and placed at right. Each falls
                // back to the other bitmap.
                val icon =
                    if (rowCount % 2 == 0) {
                        if (journey?.auxBitmapThree != null) {
                            journey?.auxBitmapThree
                        } else {
                            journey?.auxBitmapOne
                        }
                    } else {
                        if (journey?.auxBitmapOne != null) {
                            journey?.auxBitmapOne
                        } else {
                            journey?.auxBitmapThree
                        }
                    }

                val iconAsBitmap = icon
                // The icon is 60.toPixelsSystem() wide at that edge and hangs below the road, from
                // the lower road edge at endPoint down by the 42dp dimension.
                canvas.drawBitmap(
                    iconAsBitmap!!,
                    null,
                    Rect(
                        (if (rowCount % 2 == 0) left.toFloat() else right.toFloat() - 60.toPixelsSystem()).toInt(),
                        (endPoint!!.y + strokeWidth / 2).toInt(),
                        (if (rowCount % 2 == 0) left.toFloat() + 60.toPixelsSystem() else right.toFloat()).toInt(),
                        (ResourceUtils.getDimen(R.dimen.dimen_42dp) + (strokeWidth / 2 + endPoint!!.y)).toInt(),
                    ),
                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG),
                )
            }

            // Set on every draw that has a journey.
            setBackgroundColor(ResourceUtils.getColorInt(R.color.dice_roll_bg_color))
        }
        // Runs on every draw, with or without a journey.
        disableView()
    }

    /**
     * Width follows the parent's spec; height comes from rowCount and ignores the height spec.
     * Rows sit 2r apart with r = 0.15 of the width, so a width of 1000 with 3 rows gives 2·2·150 =
     * 600, plus the top margin, the size_100 bottom space and one stroke. It uses the spec width,
     * not the lazily cached viewWidth that drawing uses.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the suggested minimum
        // for UNSPECIFIED.
        val desiredWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height: vertical space for the extra rows + top margin + bottom space + road stroke
        val desiredHeight =
            (rowCount - 1) * 2 * (desiredWidth * 0.15) + topMargin +
                ResourceUtils.getDimen(R.dimen.size_100) + strokeWidth

        setMeasuredDimension(desiredWidth, desiredHeight.toInt())
    }

    fun setRoadViewData(journey: GameJourney?) {
        // Stores the reference as given; null makes onDraw skip all road drawing.
        this.journey = journey
        // invalidate only redraws; requestLayout asks for the measure pass that gives onMeasure's
        // height for the new rowCount.
        requestLayout()
        invalidate()
    }
}
