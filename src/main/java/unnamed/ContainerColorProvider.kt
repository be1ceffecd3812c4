/*
 * On each call, supplies the image data nested in the snippet's right container, then its top
 * container, then its first container, or null if any link is missing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1

class ContainerColorProvider(private val snippet: ZImageCollectionSnippetType1) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.data
            ?.rightContainerData
            ?.topContainerData
            ?.container1Data
            ?.imageData
    }

}
