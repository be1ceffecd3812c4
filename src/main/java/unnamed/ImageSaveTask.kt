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
            // Kind 0 (finishing a camera image save) dropped: its saver class is defined nowhere and
            // no caller posts it; ZScratchViewV2 posts kind 1.
            else -> {
                val view = owner as ZScratchViewV2
                val bitmap = payload as Bitmap?
                view.setScratchBitmap(bitmap)
            }
        }
    }
}
