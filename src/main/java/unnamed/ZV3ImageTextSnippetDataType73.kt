/*
 * Nullable data for an image-text snippet, with value-based equality. equals and hashCode use the
 * same ten properties in the same order, so equal instances hash alike, and toString prints those
 * same ten. Every property starts as null. bgColor is the only var, and this class never assigns
 * the other properties elsewhere.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZSubtitleInterface
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class ZV3ImageTextSnippetDataType73 :
    BaseTrackingData(), UniversalItemData, Parcelable2, BackgroundColorProvider,
    IdentifierInterface, IconInterface, ZTitleInterface, ZSubtitleInterface,
    ImageInterface, ActionItemInterface {

    override val id: String? = null
    override val iconData: IconData? = null
    override val zTitleData: ZTextData? = null
    override val zSubtitle: ZTextData? = null
    override val imageData: ImageData? = null
    /**
     * This is the one mutable property, and it feeds equals and hashCode. Changing it on an
     * instance held in a HashSet, or used as a HashMap key, leaves the entry filed under its old
     * hash.
     */
    override var bgColor: ColorData? = null
    val snippetBgColor: ColorData? = null
    val borderColor: ColorData? = null
    override val actionItemData: ActionItemData? = null
    val imageOverlapHeight: Int? = null

    /**
     * Nothing inherited from BaseTrackingData takes part; only the properties declared in this
     * class are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of other types fail this check, so equals(null) returns false.
        if (other !is ZV3ImageTextSnippetDataType73) return false

        if (id != other.id) return false
        if (iconData != other.iconData) return false
        if (zTitleData != other.zTitleData) return false
        if (zSubtitle != other.zSubtitle) return false
        if (imageData != other.imageData) return false
        if (bgColor != other.bgColor) return false
        if (snippetBgColor != other.snippetBgColor) return false
        if (borderColor != other.borderColor) return false
        if (actionItemData != other.actionItemData) return false

        if (imageOverlapHeight != other.imageOverlapHeight) return false
        return true
    }

    /**
     * Folds each property in as result = 31 * result + hash, using 0 for null. Worked example: if
     * every property is null the result is 0; if only id is set, the result is id.hashCode()
     * multiplied by 31 nine times, wrapping in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (iconData?.hashCode() ?: 0)
        result = 31 * result + (zTitleData?.hashCode() ?: 0)
        result = 31 * result + (zSubtitle?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (snippetBgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)

        // An Int hashes to its own value, so an overlap height of 5 adds 5 at this last step.
        result = 31 * result + (imageOverlapHeight?.hashCode() ?: 0)
        return result
    }

    /**
     * Each property is printed with its own toString, and a null prints as the text null.
     */
    override fun toString(): String {
        return "ZV3ImageTextSnippetDataType73(id=$id, iconData=$iconData, zTitleData=$zTitleData, " +
            "zSubtitle=$zSubtitle, imageData=$imageData, bgColor=$bgColor, " +
            "snippetBgColor=$snippetBgColor, borderColor=$borderColor, actionItemData=$actionItemData, " +
            "imageOverlapHeight=$imageOverlapHeight)"
    }
}
