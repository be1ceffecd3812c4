package unnamed

import com.zomato.ui.atomiclib.data.TagData

/**
 * Snippet data that shows a tag over its image.
 */
interface SnippetMarker {
    val imageTopTagText: TagData?
}
