/*
 * Snippet data that reports no title, subtitle or image. Its equality, hash and text form are all
 * built from those three getters, and each getter returns null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTitleInterface
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZSubtitleInterface
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class EmptyImageTextSnippetData : BaseSnippetData(),
    ZTitleInterface,
    ZSubtitleInterface,
    ZImageTitleInterface,
    UniversalItemData,
    ActionsProvider {

    override val zTitleData: ZTextData?
        get() = null

    override val zSubtitle: ZTextData?
        get() = null

    override val zImageData: ZImageData?
        get() = null

    /**
     * All three compared getters return null, so any two instances are equal; only the type check
     * can make this return false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyImageTextSnippetData) return false

        if (zTitleData != other.zTitleData) return false
        if (zSubtitle != other.zSubtitle) return false
        if (zImageData != other.zImageData) return false

        return true
    }

    // Hash is derived from the same fields used in equals
    override fun hashCode(): Int {
        // Every field is null, so each step adds 0 and every instance hashes to 0, which agrees
        // with equals.
        var result = zTitleData?.hashCode() ?: 0
        result = 31 * result + (zSubtitle?.hashCode() ?: 0)
        result = 31 * result + (zImageData?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field prints as null, for example "zTitleData=null".
     */
    override fun toString(): String {
        return "ZV2ImageTextSnippetDataType24" +
                "(zTitleData=$zTitleData, zSubtitle=$zSubtitle, zImageData=$zImageData)"
    }
}
