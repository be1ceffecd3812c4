package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Blur of API 31 and up: the snapshot is recorded into a RenderNode with a blur RenderEffect, which
 * a hardware canvas draws blurred; a software canvas gets the snapshot as it is.
 */
@RequiresApi(Build.VERSION_CODES.S)
class RenderEffectBlurAlgorithm : BlurAlgorithm {
    private val node = RenderNode("ZBlurView")

    override fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        node.setPosition(0, 0, bitmap.width, bitmap.height)
        val canvas = node.beginRecording()
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        node.endRecording()
        node.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR))
        return bitmap
    }

    override fun render(canvas: Canvas, bitmap: Bitmap) {
        if (canvas.isHardwareAccelerated) {
            canvas.drawRenderNode(node)
        } else {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

    override fun destroy() {
        node.discardDisplayList()
    }
}
