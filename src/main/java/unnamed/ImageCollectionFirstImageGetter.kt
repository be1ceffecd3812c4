/*
 * Reads the snippet's nested container2 image on each call, returning null if any level of the
 * chain is missing.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1

class ImageCollectionFirstImageGetter(
    private val snippet: ZImageCollectionSnippetType1
) : () -> ImageData? {
    override fun invoke(): ImageData? {
        return snippet.data?.rightContainerData?.topContainerData?.container2Data?.imageData
    }
}
