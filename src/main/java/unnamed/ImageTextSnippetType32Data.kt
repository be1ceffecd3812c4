/*
 * Immutable snippet model holding image, text, tag, stepper and container data for one list item,
 * plus mutable selection and quantity. It implements several shared contracts, so common adapters
 * can read id, click actions, metadata and group membership without knowing this concrete type.
 * Being a data class, its equals and hashCode cover every constructor field. That includes the two
 * var fields, so changing isSelected or quantity changes how the instance compares and hashes.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * Both container heights default to Int.MIN_VALUE, a value distinct from any explicit 0, so an
 * unset height can be told apart from a zero height. isSelected and quantity are var so selection
 * and stepper changes can update this instance in place rather than through copy.
 */
data class ImageTextSnippetType32Data(
    override val id: String? = null,
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val topTagsData: List<TagData>? = null,
    val bottomTagsData: List<TagData>? = null,
    val stepperData: StepperData? = null,
    val topContainerData: ZTextSnippetType5Data? = null,
    val bottomContainerData: ZTextSnippetType5Data? = null,
    val borderColor: ColorData? = null,
    val borderWidth: Float? = null,
    override var isSelected: Boolean? = null,
    val selectedBgGradient: GradientColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val shouldShowRadioButton: Boolean? = null,

    val topContainerHeight: Int = Int.MIN_VALUE,
    val bottomContainerHeight: Int = Int.MIN_VALUE,

    override val metadata: Any? = null,

    override var quantity: Int = 0,

    override val groupId: String? = null,

    val sectionId: Int? = null,

    val postBody: String? = null,

    val sectionHeader: SectionHeaderType5Data? = null
    ) : BaseSnippetData(), UniversalItemData, MetadataInterface, IdentifierInterface,
        GroupSelectable, ActionsProvider {

    /**
     * Replaces the generated toString with the same fields in constructor order, all 28 of them,
     * but under the label ZV3ImageTextSnippetDataType32 rather than this class's name.
     */
    override fun toString(): String =
        "ZV3ImageTextSnippetDataType32(id=$id, image=$image, titleData=$titleData, subtitle1Data=$subtitle1Data, " +
            "subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, " +
            "subtitle4Data=$subtitle4Data, topTagsData=$topTagsData, bottomTagsData=$bottomTagsData, " +
            "stepperData=$stepperData, topContainerData=$topContainerData, " +
            "bottomContainerData=$bottomContainerData, borderColor=$borderColor, borderWidth=$borderWidth, " +
            "isSelected=$isSelected, selectedBgGradient=$selectedBgGradient, clickAction=$clickAction, " +
            "secondaryClickActions=$secondaryClickActions, shouldShowRadioButton=$shouldShowRadioButton, " +
            "topContainerHeight=$topContainerHeight, bottomContainerHeight=$bottomContainerHeight, " +
            "metadata=$metadata, quantity=$quantity, groupId=$groupId, sectionId=$sectionId, " +
            "postBody=$postBody, sectionHeader=$sectionHeader)"
}
