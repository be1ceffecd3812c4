/*
 * Turns a YUV_420_888 frame into packed ARGB ints in a reused buffer, then copies them into the
 * bitmap with one setPixels call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.Image

/**
 * Converts a camera frame in YUV_420_888 into the pixels of an ARGB bitmap of the frame's size.
 */
class YuvToRgbConverter(context: Context) {

    /**
     * Reallocated only when the frame's pixel count changes.
     */
    private var pixels: IntArray = IntArray(0)

    /**
     * Synchronized because calls share the pixel buffer.
     */
    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        val width = image.width
        val height = image.height
        if (pixels.size != width * height) pixels = IntArray(width * height)
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                // Chroma planes are half resolution both ways, so pixel (3, 5) reads U and V at
                // (1, 2).
                val uvRow = row / 2
                val uvCol = col / 2
                val u = (uPlane.buffer.get(uvRow * uPlane.rowStride + uvCol * uPlane.pixelStride).toInt() and 0xFF) - 128
                val v = (vPlane.buffer.get(uvRow * vPlane.rowStride + uvCol * vPlane.pixelStride).toInt() and 0xFF) - 128
                // With u and v both 0, Y 128 gives gray 128 in each channel; results are clamped
                // to 0..255.
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
