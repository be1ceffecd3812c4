package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Stacks the bitmaps vertically into one RGB_565 bitmap as wide as the widest and as tall as all
 * heights summed. For widths 100 and 80 and heights 50 and 70, that gives 100 by 120. Returns null
 * when the list is empty or either size is zero.
 */
suspend fun combineImagesCoroutine(bitmaps: ArrayList<Bitmap>): Bitmap? {
    val size = bitmaps.size
    var width = 0
    var height = 0
    for (i in 0 until size) {
        width = maxOf(width, bitmaps[i].width)
        height += bitmaps[i].height
    }
    if (width <= 0 || height <= 0) return null

    var bitmap: Bitmap? = null
    return try {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        var y = 0f
        for (i in 0 until size) {
            // Each bitmap starts where the earlier ones end, because y is the running sum of their
            // heights.
            if (i == 0) y = 0f else y += bitmaps[i - 1].height
            canvas.drawBitmap(bitmaps[i], 0f, y, null)
        }
        bitmap
    } catch (e: OutOfMemoryError) {
        TrackingHelper.logException(Throwable("$e width:$width height:$height"))
        bitmap?.recycle()
        // On OutOfMemoryError, the same layout is drawn at two thirds size, so 100 by 120 becomes
        // 66 by 80; the canvas scale maps the original coordinates onto it.
        val smallW = (width / 1.5).toInt()
        val smallH = (height / 1.5).toInt()
        val smallBmp = Bitmap.createBitmap(smallW, smallH, Bitmap.Config.RGB_565)
        val canvas = Canvas(smallBmp)
        canvas.scale(smallW.toFloat() / width, smallH.toFloat() / height)
        var y = 0f
        for (i in 0 until size) {
            if (i == 0) y = 0f else y += bitmaps[i - 1].height
            canvas.drawBitmap(bitmaps[i], 0f, y, null)
        }
        smallBmp
    }
}
