/*
 * Returns the snippet's image data on each call, or null when the snippet itself is null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class ImageTextType57DataSupplier(val snippet: ZV3ImageTextSnippetType57?) : () -> ImageData? {
    override fun invoke(): ImageData? {
        return snippet?.imageData
    }
}
