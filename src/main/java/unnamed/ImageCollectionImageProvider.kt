/*
 * Provides, on demand, the image of the first container in the top right area of a type-1 image
 * collection snippet, reading the snippet's current data on each call.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ContainerData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.RightContainerData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.TopContainerData
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import kotlin.jvm.internal.Lambda

class ImageCollectionImageProvider(val snippet: ZImageCollectionSnippetType1) : Lambda<ImageData?>(0),
    () -> ImageData? {

    override fun invoke(): ImageData? {
        // The walk goes data, rightContainerData, topContainerData, container1Data, imageData, and
        // a null at any step returns null; for example, a snippet with data but no
        // rightContainerData yields null without reading any deeper field.
        val data: ImageCollectionSnippetType1Data? = this.snippet.data
        if (data == null) {
            return null
        }
        val rightContainerData: RightContainerData? = data.rightContainerData
        if (rightContainerData == null) {
            return null
        }
        val topContainerData: TopContainerData? = rightContainerData.topContainerData
        if (topContainerData == null) {
            return null
        }
        val container1Data: ContainerData? = topContainerData.container1Data
        return if (container1Data == null) null else container1Data.imageData
    }
}
