/*
 * Runnable that sizes an image view from the snippet's measured width and then binds the image.
 * measuredWidth is only meaningful once the snippet has been measured.
 */
package unnamed

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.ZV3ImageTextSnippetType31

class ImageSizeRunnable(
    private val data: ImageData,
    private val view: ZV3ImageTextSnippetType31,
    private val imageSnippet: ZRoundedImageView
) : Runnable {
    override fun run() {
        // Uses data.height in pixels when it is set. Otherwise it divides the measured width by
        // the aspect ratio and truncates, so 300 wide at 1.5 gives 200, and a null ratio counts as
        // 1.
        val snippetViewWidth = (data.height?.let { toPixelsSystem(it) }
            ?: (view.measuredWidth / (data.aspectRatio ?: 1f)).toInt())

        imageSnippet.layoutParams.also {
            it.height = snippetViewWidth
            it.width = view.measuredWidth
        }

        bindImageVisibility(imageSnippet, data, null)
    }
}
