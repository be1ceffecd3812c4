/*
 * One RenderScript context and one blur script are made with the object and reused by every blur.
 * Each blur copies the bitmap in, blurs it into a second allocation and writes the result back.
 * After destroy, blur must not be called.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blur below API 31: RenderScript's intrinsic blur, in place on the snapshot (its radius is at
 * most 25).
 */
@Suppress("DEPRECATION")
class RenderScriptBlurAlgorithm(context: Context) : BlurAlgorithm {
    private val renderScript: RenderScript = RenderScript.create(context)
    private val script: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    override fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        // For example, RecyclerBlurController's 16f passes unchanged, while 30f becomes 25f and 0f
        // becomes 1f.
        script.setRadius(radius.coerceIn(1f, 25f))
        script.setInput(input)
        script.forEach(output)
        // The result overwrites the input, so the returned bitmap is the caller's own.
        output.copyTo(bitmap)
        // The per-call allocations are freed on every call.
        input.destroy()
        output.destroy()
        return bitmap
    }

    override fun render(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun destroy() {
        script.destroy()
        renderScript.destroy()
    }
}
