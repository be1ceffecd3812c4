/*
 * Reports a type 74 snippet's viewport size from its data's top image height and width.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74

class ImageTextType74Dimensions(
    private val snippet: ZV3ImageTextSnippetType74
) : DimensionInterface {

    override val viewportHeight: Int
        get() = snippet.snippetData?.topImageHeight ?: snippet.imageWidth

    override val viewportWidth: Int
        get() = snippet.snippetData?.topImageWidth ?: snippet.imageWidth

}
