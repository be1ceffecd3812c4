/*
 * Serializable item model for a multiline type 12 snippet, holding a title, subtitle and image.
 * Equality is by value over those three fields, so items can be compared by content.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import java.io.Serializable

class MultilineType12ItemsData : Serializable, ZTitleInterface {
    /**
     * Exposes the title through the shared title interface, reading titleData on each access.
     */
    override val zTitleData: ZTextData? get() = titleData

    /**
     * Declared val with null initializers, so this class never assigns them any other value.
     */
    val titleData: ZTextData? = null

    val subtitleData: ZTextData? = null

    val imageData: ImageData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultilineType12ItemsData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike; a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // These labels differ from the property names, so titleData prints as zTitleData.
        return "ZMultilineType12ItemsData(" +
                "zTitleData=$titleData, " +
                "zSubtitleData=$subtitleData, " +
                "imageData=$imageData)"
    }
}
