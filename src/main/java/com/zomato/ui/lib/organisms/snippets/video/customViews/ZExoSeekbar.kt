/*
 * Draws a custom ExoPlayer time bar: a full bar, a buffered segment and marker ticks, with
 * DefaultTimeBar's own drawing layered on top. Scrub events are forwarded to an Interaction.
 * onLayout computes the bar's pixel range, and setSeekbarData pushes position, buffer and duration
 * into the base bar and computes the buffered x. setMarkerData maps marker timestamps to x
 * positions. Markers need seekbar data, marker data and a finished layout, so
 * updateMarkerPositions is called from all three paths and takes effect on whichever of them comes
 * last.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import unnamed.ResourceUtils
import unnamed.ZMultiTagStyleables

class ZExoSeekbar(context: Context, attrs: AttributeSet?) : DefaultTimeBar(context, attrs) {

    /**
     * For a scrub that ends without being canceled, onSeekTo is called before onScrubStop; a
     * canceled scrub gets only onScrubStop.
     */
    interface Interaction {
        fun onScrubStart()
        fun onScrubMove(position: Long)
        fun onScrubStop()
        fun onSeekTo(position: Long): Unit?
    }

    data class SeekbarData(val position: Long, val buffered: Long, val duration: Long)
    data class MarkerData(val positions: LongArray)

    var interaction: Interaction? = null

    /**
     * Holds the last non-null data passed to setSeekbarData; marker positions are computed from
     * its duration.
     */
    internal var seekbarData: SeekbarData? = null
    private var markerData: MarkerData? = null
    /**
     * Marker x coordinates in view pixels; once filled, this list is kept as it is.
     */
    private var markerPositions: ArrayList<Float>? = null

    private var seekbarWidth = 0

    private var progressStartX = 0f
    private var centerY = 0f
    private var progressEndX = 0f

    private var bufferedX = 0f

    private val playedPaint: Paint = Paint()
    private val bufferedPaint: Paint = Paint()
    private val markerPaint: Paint = Paint()

    /**
     * Extra inset applied on both sides of the bar, inside the view's own padding.
     */
    private val horizontalPadding: Int
    private var barHeight: Float
    private var markerHeight: Int
    private var markerWidth: Int

    init {
        val defaultBarHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val defaultMarkerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val defaultMarkerWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val defaultMarkerTint = ResourceUtils.getColor(R.color.sushi_yellow_500)
        val defaultBufferedTint = ResourceUtils.getColor(R.color.sushi_white)
        val defaultPlayedTint = ResourceUtils.getColor(R.color.sushi_pink_400)

        barHeight = defaultBarHeight.toFloat()
        markerHeight = defaultMarkerHeight
        markerWidth = defaultMarkerWidth

        // Attributes are read by index from ZMultiTagStyleables.exoSeekbar, each falling back to a
        // resource default, and the finally block recycles the TypedArray even if a read throws.
        context.theme?.obtainStyledAttributes(attrs, ZMultiTagStyleables.exoSeekbar, 0, 0)
            ?.let {
                try {
                    barHeight = it.getDimensionPixelSize(0, defaultBarHeight).toFloat()
                    markerHeight = it.getDimensionPixelSize(4, defaultMarkerHeight)
                    markerWidth = it.getDimensionPixelSize(4, defaultMarkerWidth)
                    markerPaint.color = it.getColor(3, defaultMarkerTint)
                    playedPaint.color = it.getColor(2, defaultPlayedTint)
                    bufferedPaint.color = it.getColor(1, defaultBufferedTint)
                } finally {
                    it.recycle()
                }
            }

        addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                interaction?.onScrubStart()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                interaction?.onScrubMove(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    interaction?.onSeekTo(position)
                }
                interaction?.onScrubStop()
            }
        })
    }

    private fun updateMarkerPositions() {
        val data = seekbarData ?: return
        val markerData = markerData ?: return
        // Returns early once positions exist, so later layout or duration changes do not move the
        // markers.
        if (markerPositions != null) return

        // A zero width or start x is treated as not yet laid out, and no positions are computed.
        if (seekbarWidth != 0 && progressStartX != 0F) {
            val duration = data.duration
            if (duration > 0L) {
                // Maps each marker timestamp onto the horizontal range of the bar
                markerPositions = ArrayList()
                // Example: a marker at 30000 with duration 120000 and width 400 lands
                // 30000*400/120000 = 100 px past progressStartX.
                markerData.positions.forEach { x ->
                    markerPositions?.add((x * seekbarWidth).toFloat() / duration + progressStartX)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: with a width of 500, no padding and horizontalPadding 10, the start is 10, the
        // end is 490 and seekbarWidth is 480.
        progressStartX = paddingStart + horizontalPadding.toFloat()
        progressEndX = width - paddingEnd - horizontalPadding.toFloat()
        // centerY is the bar's top edge, placed so that a bar of barHeight sits vertically
        // centred.
        centerY = (height - barHeight) / 2
        seekbarWidth = width - paddingStart - paddingEnd - 2 * horizontalPadding
        updateMarkerPositions()
    }

    override fun onDraw(canvas: Canvas) {
        // Layers are drawn in this order: the full bar in the played colour, the buffered segment,
        // the markers, and then the base class's own drawing.
        canvas.drawRect(progressStartX, centerY, progressEndX, centerY + barHeight, playedPaint)
        if (bufferedX > progressStartX) {
            canvas.drawRect(progressStartX, centerY, bufferedX, centerY + barHeight, bufferedPaint)
        }
        markerPositions?.forEach {
            // Each marker hangs down from the bar's top edge and is markerHeight tall.
            canvas.drawRect(it, centerY, it + markerWidth, centerY + markerHeight, markerPaint)
        }
        super.onDraw(canvas)
    }

    fun setScrubInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    fun setMarkerData(markerData: MarkerData?) {
        // Null is ignored, which keeps the previous marker data.
        markerData ?: return
        this.markerData = markerData
        updateMarkerPositions()
    }

    fun setSeekbarData(seekbarData: SeekbarData?) {
        seekbarData ?: return
        this.seekbarData = seekbarData

        val position = seekbarData.position
        // These setters update DefaultTimeBar's own state, which super.onDraw renders.
        setPosition(position)

        val bufferedPos = seekbarData.buffered
        setBufferedPosition(bufferedPos)

        // bufferedX uses the width from the last layout; before the first onLayout, the width and
        // start are both zero, so bufferedX stays at zero and onDraw skips the buffered segment
        // until data is set again.
        val duration = seekbarData.duration
        setDuration(duration)

        // Example: buffered 60000 of 120000 with width 400 gives 200 past the bar start.
        bufferedX = (bufferedPos * seekbarWidth).toFloat() / duration + progressStartX
        // Called here so the markers appear as soon as the duration is known, if layout and marker
        // data are already in place.
        updateMarkerPositions()
    }
}
