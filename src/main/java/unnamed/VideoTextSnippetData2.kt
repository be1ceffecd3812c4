/*
 * Immutable-by-default snippet model: every content field is a nullable val that defaults to null,
 * and only quantity, cornerRadius, animation state and position can change after construction.
 * Equality, hashing and toString each cover all 23 fields in declaration order, so the mutable
 * fields take part in equality too. Toggle and animation accessors read and write
 * rightToggleButton and currentAnimationState directly.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.button.ToggleButtonData

class VideoTextSnippetData2 : BaseSnippetData(), UniversalItemData, ActionsProvider, IdentifierInterface, ActionHolder, MetadataInterface, CornerRadiusProvider, SerializableModel {
    override val id: String? = null
    override val metadata: Any? = null
    val titleData: ZTextData? = null
    val subtitle1Data: ZTextData? = null
    val subtitle2Data: ZTextData? = null
    val subtitle3Data: ZTextData? = null
    val subtitle4Data: ZTextData? = null
    val subtitle5Data: ZTextData? = null
    val imageData: ImageData? = null
    val image1Data: ImageData? = null
    val stepperData: StepperData? = null
    val rightImageData: ImageData? = null
    override val clickAction: ActionItemData? = null
    override val secondaryClickActions: List<ActionItemData>? = null
    val ratingSnippetItem: RatingSnippetItemData? = null
    override var quantity: Int = 0
    override var cornerRadius: Int? = null
    val rightToggleButton: ToggleButtonData? = null
    var currentAnimationState: Int = 0
    /**
     * Starts at Integer.MIN_VALUE until a caller assigns a position, and that value takes part in
     * equality and hashing.
     */
    override var position: Int = Integer.MIN_VALUE
    val topTagData: TagData? = null
    val topLeftTagData: TagData? = null
    val subtitle5Image: ImageData? = null

    /**
     * Exposes rightToggleButton through the provider interface under a different name.
     */
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    override fun getAnimationState(): Int = currentAnimationState

    /**
     * Changing the state changes equals and hashCode, so an instance held in a hashed collection
     * must not be updated while it is stored.
     */
    override fun setAnimationState(state: Int) {
        currentAnimationState = state
    }

    /**
     * Compares field by field and returns at the first mismatch; nested models and lists are
     * compared with their own equals, and two default instances are equal because every field is
     * null, zero or MIN_VALUE on both sides.
     */
    public operator override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Since the class is final, this type check accepts only exact VideoTextSnippetData2
        // instances.
        if (other !is VideoTextSnippetData2)
            return false
        if (id != other.id)
            return false
        if (metadata != other.metadata)
            return false
        if (titleData != other.titleData)
            return false
        if (subtitle1Data != other.subtitle1Data)
            return false
        if (subtitle2Data != other.subtitle2Data)
            return false
        if (subtitle3Data != other.subtitle3Data)
            return false
        if (subtitle4Data != other.subtitle4Data)
            return false
        if (subtitle5Data != other.subtitle5Data)
            return false
        if (imageData != other.imageData)
            return false
        if (image1Data != other.image1Data)
            return false
        if (stepperData != other.stepperData)
            return false
        if (rightImageData != other.rightImageData)
            return false
        if (clickAction != other.clickAction)
            return false
        if (secondaryClickActions != other.secondaryClickActions)
            return false
        if (ratingSnippetItem != other.ratingSnippetItem)
            return false
        if (quantity != other.quantity)
            return false
        if (cornerRadius != other.cornerRadius)
            return false
        if (rightToggleButton != other.rightToggleButton)
            return false
        if (currentAnimationState != other.currentAnimationState)
            return false
        if (position != other.position)
            return false
        if (topTagData != other.topTagData)
            return false
        if (topLeftTagData != other.topLeftTagData)
            return false
        if (subtitle5Image != other.subtitle5Image)
            return false
        return true
    }

    /**
     * Standard 31-multiplier fold over the same 23 fields that equals checks, so equal objects
     * always hash equally; a null field adds 0, ints add their own value, and overflow wraps
     * silently.
     */
    public override fun hashCode(): Int {
        var i3 = 0
        // Expands to id*31 + metadata, then each step multiplies by 31 and adds the next field in
        // declaration order.
        val iHashCode5 = ((metadata?.hashCode() ?: 0) + (this.id?.hashCode() ?: 0) * 31) * 31 + (titleData?.hashCode() ?: 0)
        val iHashCode10 = (iHashCode5 * 31 + (subtitle1Data?.hashCode() ?: 0)) * 31 + (subtitle2Data?.hashCode() ?: 0)
        val iHashCode15 = (iHashCode10 * 31 + (subtitle3Data?.hashCode() ?: 0)) * 31 + (subtitle4Data?.hashCode() ?: 0)
        val iHashCode20 = ((iHashCode15 * 31 + (subtitle5Data?.hashCode() ?: 0)) * 31 + (imageData?.hashCode() ?: 0)) * 31 + (image1Data?.hashCode() ?: 0)
        val iHashCode25 = (iHashCode20 * 31 + (stepperData?.hashCode() ?: 0)) * 31 + (rightImageData?.hashCode() ?: 0)
        val iHashCode35 = (((iHashCode25 * 31 + (clickAction?.hashCode() ?: 0)) * 31 + (secondaryClickActions?.hashCode() ?: 0)) * 31 + (ratingSnippetItem?.hashCode() ?: 0)) * 31 + quantity
        val iHashCode40 = (iHashCode35 * 31 + (cornerRadius?.hashCode() ?: 0)) * 31 + (rightToggleButton?.hashCode() ?: 0)
        val iHashCode45 = ((iHashCode40 * 31 + currentAnimationState) * 31 + position) * 31 + (topTagData?.hashCode() ?: 0)
        val iHashCode50 = (iHashCode45 * 31 + (topLeftTagData?.hashCode() ?: 0)) * 31
        // The last field is added without a following multiply, and a null subtitle5Image leaves
        // i3 at 0.
        if (subtitle5Image != null) {
            i3 = subtitle5Image.hashCode()
        }
        return iHashCode50 + i3
    }

    /**
     * Output is labeled ZV3VideoTextSnippetDataType45 and lists every field in declaration order,
     * with null fields printed as null.
     */
    public override fun toString(): String {
        return "ZV3VideoTextSnippetDataType45(id=" + this.id + ", metadata=" + metadata + ", titleData=" + titleData + ", subtitle1Data=" + subtitle1Data + ", subtitle2Data=" + subtitle2Data + ", subtitle3Data=" + subtitle3Data + ", subtitle4Data=" + subtitle4Data + ", subtitle5Data=" + subtitle5Data + ", imageData=" + imageData + ", image1Data=" + image1Data + ", stepperData=" + stepperData + ", rightImageData=" + rightImageData + ", clickAction=" + clickAction + ", secondaryClickActions=" + secondaryClickActions + ", ratingSnippetItem=" + ratingSnippetItem + ", quantity=" + quantity + ", cornerRadius=" + cornerRadius + ", rightToggleButton=" + rightToggleButton + ", currentAnimationState=" + currentAnimationState + ", position=" + position + ", topTagData=" + topTagData + ", topLeftTagData=" + topLeftTagData + ", subtitle5Image=" + subtitle5Image + ")"
    }
}
