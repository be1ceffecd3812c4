package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader

/**
 * Blurs through a RenderNode with a RenderEffect, and uses RenderScriptBlurAlgorithm when drawing
 * to a software canvas.
 */
class BlurEffect : h40 {

    var radius = 1f
    var lastWidth = 0
    var lastHeight = 0
    var fallbackBlur: RenderScriptBlurAlgorithm? = null
    var context: Context? = null

    val renderNode: RenderNode

    init {
        RenderNodeApiCheck.verify()
        renderNode = RenderNodeFactory.create()
    }

    // Releases the recorded display list and the fallback blur.
    override fun a() {
        renderNode.discardDisplayList()
        fallbackBlur?.a()
    }

    override fun b() {
    }

    override fun c() = Bitmap.Config.ARGB_8888

    override fun d() {
    }

    // Draws the blurred node, or blurs in software when the canvas is not hardware accelerated.
    override fun e(canvas: Canvas, bitmap: Bitmap) {
        if (canvas.isHardwareAccelerated) {
            canvas.drawRenderNode(renderNode)
        } else {
            // The fallback is built once, and only after a context is set; with a null context a
            // software canvas gets no blur and no bitmap draw.
            if (fallbackBlur == null) context?.let {
                fallbackBlur = RenderScriptBlurAlgorithm(it)
            }
            // Uses the radius stored by the most recent f call.
            fallbackBlur?.f(bitmap, radius)

            fallbackBlur?.let {
                canvas.drawBitmap(bitmap, 0f, 0f, it.paint)
            }
        }
    }

    // Records the bitmap into the render node and applies a blur effect to it.
    override fun f(bitmap: Bitmap, blurRadius: Float): Bitmap {
        radius = blurRadius

        // The node is resized only when dimensions change; a 100x50 bitmap followed by another
        // 100x50 keeps the size.
        if (bitmap.height != lastHeight || bitmap.width != lastWidth) {
            lastHeight = bitmap.height
            lastWidth = bitmap.width
            RenderNodeSizer.setSize(renderNode, lastWidth, lastHeight)
        }

        val recordingCanvas = renderNode.beginRecording()
        recordingCanvas.drawBitmap(bitmap, 0f, 0f, null)

        renderNode.endRecording()
        RenderNodeEffects.setRenderEffect(renderNode, RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR))
        // The bitmap itself is unchanged; the blur appears when e draws the node.
        return bitmap
    }
}
