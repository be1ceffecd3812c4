package unnamed

import android.graphics.Bitmap
import com.zomato.ui.lib.atom.ZScratchViewV2

class ImageSaveTask(
    private val type: Int,
    private val owner: Any,
    private val payload: Any?
) : Runnable {
    /**
     * Hands the loaded bitmap (or null) to a scratch view.
     */
    override fun run() {
        when (type) {
            // Kind 0 (CameraX's image saver) stands in ImageSaveTaskLibraryInternals.
            else -> {
                val view = owner as ZScratchViewV2
                val bitmap = payload as Bitmap?
                view.setScratchBitmap(bitmap)
            }
        }
    }
}
