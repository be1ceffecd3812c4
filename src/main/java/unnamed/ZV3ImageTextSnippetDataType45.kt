/*
 * Data model for a type-45 image-text snippet. It holds a title, five subtitles, several images, a
 * stepper, a rating item, tags, click actions and a right toggle button, all nullable and null by
 * default. quantity, cornerRadius, position and a private animation state are mutable, and
 * position starts at Int.MIN_VALUE until it is set. The provider interfaces it implements are
 * satisfied by returning these fields.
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

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the
 * private animation state and the mutable ones. Changing quantity or position therefore changes
 * equality.
 */
data class ZV3ImageTextSnippetDataType45(
    override val id: String? = null,
    override val metadata: Any? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val subtitle5Data: ZTextData? = null,
    val imageData: ImageData? = null,
    val image1Data: ImageData? = null,
    val stepperData: StepperData? = null,
    val rightImageData: ImageData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val ratingSnippetItem: RatingSnippetItemData? = null,
    override var quantity: Int = 0,
    override var cornerRadius: Int? = null,
    @get:JvmName("rightToggleButton") val rightToggleButton : ToggleButtonData? = null,
    private var currentAnimationState: Int = 0,
    override var position: Int = Int.MIN_VALUE,
    val topTagData: TagData? = null,
    val topLeftTagData: TagData? = null,
    val subtitle5Image: ImageData? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, IdentifierInterface, ActionHolder,
    MetadataInterface, CornerRadiusProvider, ToggleButtonProvider {

    override fun getToggleButton(): ToggleButtonData? {
        return rightToggleButton
    }

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    /**
     * No range is checked, so any Int is kept. The state starts at 0.
     */
    override fun setAnimationState(currentAnimationState: Int) {
        this.currentAnimationState = currentAnimationState
    }

    override fun getAnimationState(): Int {
        return currentAnimationState
    }
}
