/*
 * Snippet data for one media image plus an optional mutable index, with value equality over just
 * those two fields.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class ImageSnippetTypeData(val mediaImage: ImageData? = null,
                           var index: Int? = null) : BaseSnippetData(), SnippetData {

    /**
     * Nothing inherited from BaseSnippetData is compared; only mediaImage and index decide
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSnippetTypeData) return false

        if (mediaImage != other.mediaImage) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Nulls count as 0. Because index is a var, changing it changes the hash of an instance
     * already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = mediaImage?.hashCode() ?: 0
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZImageViewSnippetTypeData(mediaImage=$mediaImage, index=$index)"
    }
}
