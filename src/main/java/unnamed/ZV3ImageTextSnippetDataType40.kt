/*
 * Carries the data of an image-text snippet: an image, up to five texts, tags, a colour, a
 * bottom-left container and its click actions. Equality, hashing and printing are written out by
 * hand over the same fourteen properties, in declaration order. Instances can therefore serve as
 * list or map keys and be compared by content. Any property added later must be added to all three
 * methods together.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3Type40BottomLeftContainerData

/**
 * Value-style data holder; every property is a nullable val that defaults to null.
 */
class ZV3ImageTextSnippetDataType40 : BaseSnippetData(), UniversalItemData, ActionsProvider {
    val image: ImageData? = null
    val titleData: ZTextData? = null
    val subtitleData: ZTextData? = null
    val subtitle2Data: ZTextData? = null
    val subtitle3Data: ZTextData? = null
    val subtitle4Data: ZTextData? = null
    val shouldAddMargin: Boolean? = null
    val topLeftTag: TagData? = null
    val bgColor: ColorData? = null
    val bottomLeftContainerData: V3Type40BottomLeftContainerData? = null
    val topTagsData: List<TagData>? = null
    val bottomTagsData: List<TagData>? = null
    /**
     * These two override members from a supertype, so callers that see only that supertype still
     * read the click actions, and equality counts them too.
     */
    override val clickAction: ActionItemData? = null
    override val secondaryClickActions: List<ActionItemData>? = null

    /**
     * Two instances are equal only when every listed property matches; inherited state is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is always equal to itself, and no property is
        // compared.
        if (this === other) return true
        // The class is final, so this check accepts only instances of this exact type.
        if (other !is ZV3ImageTextSnippetDataType40) return false

        // Kotlin's != on nullable values calls equals, so two nulls match and a null never matches
        // a non-null value.
        if (image != other.image) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (subtitle4Data != other.subtitle4Data) return false
        if (shouldAddMargin != other.shouldAddMargin) return false
        if (topLeftTag != other.topLeftTag) return false
        if (bgColor != other.bgColor) return false
        if (bottomLeftContainerData != other.bottomLeftContainerData) return false
        // The tag lists compare element by element in order, so the same tags in another order
        // make the instances unequal.
        if (topTagsData != other.topTagsData) return false
        if (bottomTagsData != other.bottomTagsData) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false

        // Reached only when all fourteen properties matched.
        return true
    }

    /**
     * Each field folds in with the usual 31 multiplier, and a null field adds 0; keep this field
     * list in step with equals.
     */
    override fun hashCode(): Int {
        // Worked example: only titleData is set, with hash h. The result is 0 here and h after the
        // next line, and each of the twelve later steps multiplies by 31. That gives h·31^12, and
        // Int arithmetic wraps on overflow.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle4Data?.hashCode() ?: 0)
        result = 31 * result + (shouldAddMargin?.hashCode() ?: 0)
        result = 31 * result + (topLeftTag?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftContainerData?.hashCode() ?: 0)
        result = 31 * result + (topTagsData?.hashCode() ?: 0)
        result = 31 * result + (bottomTagsData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all fourteen properties by their source names, in declaration order.
     */
    override fun toString(): String {
        // Each template calls the value's toString, and a null value prints as "null".
        return "ZV3ImageTextSnippetDataType40(image=$image, titleData=$titleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, subtitle4Data=$subtitle4Data, shouldAddMargin=$shouldAddMargin, topLeftTag=$topLeftTag, bgColor=$bgColor, bottomLeftContainerData=$bottomLeftContainerData, topTagsData=$topTagsData, bottomTagsData=$bottomTagsData, clickAction=$clickAction, secondaryClickActions=$secondaryClickActions)"
    }
}
