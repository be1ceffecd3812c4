/*
 * Exposes the image of a type 1 image collection snippet's left container as a no-argument
 * function, read afresh on each call.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1

class ImageCollectionThumbUrl(private val snippet: ZImageCollectionSnippetType1) : Function0<ImageData?> {
    /**
     * If any link in the chain is null, the result is null.
     */
    override fun invoke(): ImageData? {
        return snippet.data?.leftContainerData?.containerData?.imageData
    }
}
