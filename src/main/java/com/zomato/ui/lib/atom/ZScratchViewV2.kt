/*
 * A touch-driven scratch-off view. An offscreen ARGB bitmap the size of the view is filled with a
 * gradient and a tiled cover image, and finger strokes are drawn into it with a CLEAR-mode paint,
 * so scratched areas turn transparent. Construction runs initPaints, which builds the paints and
 * paths, reads the size and cover image from styled attributes and installs that image.
 * setScratchBitmap with a url replaces the cover after a background Glide load that is posted back
 * to the main looper. onSizeChanged must run before any stroke can land, since it creates the
 * overlay bitmap and its canvas; onTouchEvent smooths moves into quadratic segments and
 * commitStroke burns each one into the overlay.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.AndroidUtils
import unnamed.ColorUtils
import unnamed.ImageSaveTask
import unnamed.ScratchRevealRunnable
import unnamed.ZMultiTagStyleables
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException

class ZScratchViewV2 : View {
    /**
     * Offscreen copy of the cover that strokes erase; it is rebuilt on each size change with both
     * sides positive, and all scratching is lost when that happens.
     */
    private var overlayBitmap: Bitmap? = null
    /**
     * Cover image scaled to overlayWidth by overlayHeight; it is null when setScratchBitmap is
     * given null.
     */
    private var scratchBitmap: Bitmap? = null
    var erasePaint: Paint? = null
        private set
    private var gradientPaint: Paint? = null
    private var scratchPath: Path? = null
    private var bitmapPaint: Paint? = null
    /**
     * Canvas over overlayBitmap. It stays null until onSizeChanged, so strokes committed before
     * layout are not drawn anywhere.
     */
    private var overlayCanvas: Canvas? = null

    /**
     * Last accepted touch point. Moves under 4 px on both axes leave it unchanged, so the next
     * segment still starts from here.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var overlayDrawable: BitmapDrawable? = null
    /**
     * Desired size in pixels, read from styled attributes with 1000 as the default; onMeasure uses
     * it and the cover image is scaled to it.
     */
    var overlayWidth = 0f
    var overlayHeight = 0f
    private var circlePath: Path? = null
    /**
     * Count of background loads in flight, changed under this view's monitor by setScratchBitmap.
     */
    private var pendingLoads: Int = 0
    private var firstTouch: Boolean = true
    private val context: Context
    private val attrs: AttributeSet?
    private var scratchAllowed: Boolean = true
    var progressValue: Float = 0f
    private var defStyleAttr: Int = 0

    /**
     * context and attrs must be stored before initPaints, because it and setScratchBitmap read the
     * styled attributes through them; defStyleAttr stays 0 in this constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        this.attrs = attrs
        this.initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        this.initPaints()
    }

    fun setScratchBitmap(data: ImageData?) {
        if (null != data) {
            setScratchBitmap(data.url)
        }
    }

    /**
     * Runs the Glide load off the main thread, because submit().get() blocks until the image is
     * ready or fails; the result goes back through the main looper.
     */
    private fun setScratchBitmap(str: String?) {
        synchronized(this) {
            this.pendingLoads++
        }
        AndroidUtils.startInBackground {
            var bitmap: Bitmap? = null
            try {
                try {
                    // Loaded on this background thread; an empty url or a failed load posts null.
                    if (!TextUtils.isEmpty(str)) {
                        bitmap = Glide.with(context).asBitmap().load(str).submit().get()
                    }
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
            } finally {
                // The decrement sits in finally so the count drops even when the load throws
                // something not caught above.
                synchronized(this@ZScratchViewV2) {
                    pendingLoads--
                }
            }
            Handler(context.mainLooper).post(ImageSaveTask(1, this, bitmap))
        }
    }

    /**
     * Reads the tile mode name from the styled attributes on every call. A missing value, or any
     * name other than MIRROR or REPEAT, falls back to CLAMP.
     */
    fun setScratchBitmap(bitmap: Bitmap?) {
        val typedArrayObtainStyledAttributes =
            context.obtainStyledAttributes(attrs, ZMultiTagStyleables.scratchViewAttrs, defStyleAttr, 0)
        var string = typedArrayObtainStyledAttributes.getString(4)
        typedArrayObtainStyledAttributes.recycle()
        if (null == string) {
            string = "CLAMP"
        }
        // Scaled to the attribute size, not the view size; a null bitmap gives a drawable with no
        // image.
        scratchBitmap = if (null != bitmap) Bitmap.createScaledBitmap(
            bitmap,
            overlayWidth.toInt(),
            overlayHeight.toInt(),
            false
        ) else null
        // This drawable gets its bounds, and is drawn into the overlay, only in onSizeChanged.
        overlayDrawable = BitmapDrawable(getResources(), scratchBitmap)
        val tileMode = when (string) {
            "MIRROR" -> Shader.TileMode.MIRROR
            "REPEAT" -> Shader.TileMode.REPEAT
            else -> Shader.TileMode.CLAMP
        }
        // With a tile mode set, the drawable fills its bounds by tiling the bitmap instead of
        // stretching it. A view larger than overlayWidth by overlayHeight therefore gets repeated,
        // mirrored or edge-extended (CLAMP) pixels.
        overlayDrawable?.setTileModeXY(tileMode, tileMode)
    }

    fun getScratchBitmap(): Bitmap? {
        return scratchBitmap
    }

    fun setScratchAllowed(allowed: Boolean) {
        scratchAllowed = allowed
    }

    /**
     * Builds every paint and path, then installs the attribute drawable as the cover, with
     * disabled_star used when the attribute is absent.
     */
    fun initPaints() {
        this.circlePath = Path()
        val paint = Paint()
        this.erasePaint = paint
        paint.setAntiAlias(true)
        this.erasePaint?.setDither(true)
        this.erasePaint?.setColor(-65536)
        this.erasePaint?.setStyle(Paint.Style.STROKE)
        this.erasePaint?.setStrokeJoin(Paint.Join.BEVEL)
        this.erasePaint?.setStrokeCap(Paint.Cap.ROUND)
        // CLEAR mode writes transparent pixels wherever the stroke passes, which is what makes the
        // overlay see-through.
        this.erasePaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        // 6 times 24 gives a 144 px stroke.
        setStrokeWidth(6)
        this.gradientPaint = Paint()
        this.scratchPath = Path()
        this.bitmapPaint = Paint(4)
        val typedArrayObtainStyledAttributes =
            context.obtainStyledAttributes(attrs, ZMultiTagStyleables.scratchViewAttrs, defStyleAttr, 0)
        val resourceId: Int = typedArrayObtainStyledAttributes.getResourceId(
            1,
            R.drawable.disabled_star
        )
        this.overlayWidth = typedArrayObtainStyledAttributes.getDimension(3, 1000.0f)
        val dimension: Float = typedArrayObtainStyledAttributes.getDimension(0, 1000.0f)
        this.overlayHeight = dimension
        typedArrayObtainStyledAttributes.recycle()
        // The decoded resource is scaled here and scaled again inside setScratchBitmap to the same
        // size.
        setScratchBitmap(
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, resourceId),
                this.overlayWidth.toInt(),
                dimension.toInt(),
                false
            )
        )
    }

    fun getView(): View? {
        return null
    }

    fun getColor(): Int? {
        return this.erasePaint?.getColor()
    }

    /**
     * Mode Int.MIN_VALUE is MeasureSpec.AT_MOST, where the attribute size is used if it fits: a
     * limit of 800 with overlayWidth 1000 gives 800, and with 600 gives 600. 1073741824 is EXACTLY
     * and keeps the given size; UNSPECIFIED takes overlayWidth or overlayHeight outright.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mode = View.MeasureSpec.getMode(widthMeasureSpec)
        var size = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        if (mode == Int.MIN_VALUE) {
            val desiredWidth = this.overlayWidth.toInt()
            if (desiredWidth <= size) {
                size = desiredWidth
            }
        } else if (mode != 1073741824) {
            size = this.overlayWidth.toInt()
        }
        if (heightMode == Int.MIN_VALUE) {
            val desiredHeight = this.overlayHeight.toInt()
            if (desiredHeight <= heightSize) {
                heightSize = desiredHeight
            }
        } else if (heightMode != 1073741824) {
            heightSize = this.overlayHeight.toInt()
        }
        setMeasuredDimension(size, heightSize)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size is possible before the first layout; returning here keeps createBitmap from
        // being called with a zero dimension.
        if (height <= 0 || width <= 0) {
            return
        }
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (overlayBitmap == null) {
            return
        }
        overlayCanvas = Canvas(overlayBitmap!!)
        val rect = Rect(0, 0, width, height)
        this.overlayDrawable?.setBounds(rect)
        // Both gradient ends resolve the same color, so the base fill is uniform.
        val resolveColor =
            ColorUtils.resolveColor(getContext(), R.color.sushi_blue_600)
        val resolveColor2 = ColorUtils.resolveColor(getContext(), R.color.sushi_blue_600)
        val gradientPaint = this.gradientPaint
        gradientPaint?.setShader(
            LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                resolveColor,
                resolveColor2,
                Shader.TileMode.MIRROR
            )
        )
        // The order matters: the gradient goes down first and the cover drawable is painted over
        // it.
        overlayCanvas?.apply {
            this@ZScratchViewV2.gradientPaint?.let { drawRect(rect, it) }
            this@ZScratchViewV2.overlayDrawable?.draw(this)
        }
    }

    /**
     * The committed overlay is drawn first, then the stroke in progress with the erase paint on
     * top.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = this.overlayBitmap
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, 0f, 0f, this.bitmapPaint)
        }
        val path = this.scratchPath
        if (null != path) {
            val paint = this.erasePaint
            if (null != paint) {
                canvas.drawPath(path, paint)
            }
        }
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.erasePaint?.setStrokeWidth(strokeWidth * 24.0f)
    }

    fun notifyScratched() {}

    /**
     * Closes the pending segment at the last touch point and burns it into the overlay. It then
     * restarts the path there so the next segment joins without a gap.
     */
    fun commitStroke() {
        this.scratchPath?.lineTo(this.lastTouchX, this.lastTouchY)
        val path = this.scratchPath
        if (null != path) {
            val paint = this.erasePaint
            if (null != paint) {
                overlayCanvas?.drawPath(path, paint)
            }
        }
        circlePath?.reset()
        scratchPath?.reset()
        scratchPath?.moveTo(lastTouchX, lastTouchY)
        notifyScratched()
    }

    private fun getViewBounds(): IntArray {
        return intArrayOf(0, 0, width, height)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // When scratching is off, the event is still consumed, so views underneath never see the
        // touch.
        if (!this.scratchAllowed) {
            return true
        }
        val x = motionEvent.x
        val y = motionEvent.y
        // Actions 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP; other actions fall
        // through and are still consumed.
        when (motionEvent.action) {
            0 -> {
                scratchPath?.apply {
                    reset()
                    moveTo(x, y)
                }
                lastTouchX = x
                lastTouchY = y
                invalidate()
                // Stops a scrolling parent from taking over the gesture once scratching begins.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            2 -> {
                val abs = Math.abs(x - lastTouchX)
                val abs2 = Math.abs(y - lastTouchY)
                // Moves under 4 px on both axes are skipped, which avoids tiny segments. From
                // (10,10) to (20,10): quadTo with control point (10,10) ends at the midpoint
                // (15,10), then commitStroke draws the line on to (20,10).
                if (abs >= 4.0f || abs2 >= 4.0f) {
                    scratchPath?.let {
                        val f = lastTouchX
                        val f2 = lastTouchY
                        it.quadTo(f, f2, (x + f) / 2.0f, (y + f2) / 2.0f)
                    }
                    lastTouchX = x
                    lastTouchY = y
                    commitStroke()
                }
                circlePath?.reset()
                circlePath?.addCircle(lastTouchX, lastTouchY, 30.0f, Path.Direction.CW)
                invalidate()
            }
            1 -> {
                commitStroke()
                invalidate()
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        if (this.firstTouch) {
            this.firstTouch = false
        }
        return true
    }

    fun setRevealListener(revealListener: RevealListener?) {}

    interface RevealListener {
        fun onScratchChanged(zScratchViewV2: ZScratchViewV2?)
        fun onRevealFinished()
        fun onRevealStarted()
    }

    // Share of fully transparent bytes in the given region of the overlay
    private class ScratchPercentTask(
        private val view: ZScratchViewV2,
        private val left: Int,
        private val top: Int,
        private val width: Int,
        private val height: Int
    ) : () -> Unit {
        /**
         * A missing overlay yields 0. Bitmap.createBitmap throws if the region reaches past the
         * overlay's edges.
         */
        override fun invoke() {
            val bitmap = view.overlayBitmap
            val bitmapCreateBitmap = if (bitmap != null) {
                Bitmap.createBitmap(bitmap, left, top, width, height)
            } else {
                null
            }
            val percent = if (bitmapCreateBitmap == null) {
                0f
            } else {
                // rowBytes can exceed width times 4 because of padding, so the ratio counts bytes,
                // not pixels. A 10 by 10 region with rowBytes 40 holds 400 bytes, and 50 cleared
                // pixels give 200 zero bytes, or 0.5. A zero color channel in an opaque pixel also
                // counts.
                val byteBufferAllocate = ByteBuffer.allocate(bitmapCreateBitmap.height * bitmapCreateBitmap.rowBytes)
                bitmapCreateBitmap.copyPixelsToBuffer(byteBufferAllocate)
                val byteArray = byteBufferAllocate.array()
                val length = byteArray.size
                var count = 0
                for (b in byteArray) {
                    if (b.toInt() == 0) {
                        count++
                    }
                }
                count.toFloat() / length.toFloat()
            }
            view.pendingLoads--
            Handler(view.context.mainLooper).post(ScratchRevealRunnable(view, percent))
        }
    }
}
