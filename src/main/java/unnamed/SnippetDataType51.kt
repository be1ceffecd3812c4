/*
 * Holds the content of one image-text snippet card: images, tags, rating, up to four subtitle
 * lines, stepper, bottom button and click actions, all optional. It plugs into the shared snippet
 * interfaces. id is read from snippetId, and span width is worked out by
 * SpanLayoutAware.SpanLayoutHelper. Only spanLayoutConfig and quantity can change after
 * construction.
 */
package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

/**
 * Every property has a default, so a card can be built from any subset. The generated equals,
 * hashCode and copy cover all 24 constructor properties, including the mutable quantity and
 * spanLayoutConfig, so changing either alters the hash.
 */
data class SnippetDataType51(
    val snippetId: String? = null,
    val imageData: ImageData? = null,
    val bottomLeftImage: ImageData? = null,
    val ratingData: RatingSnippetItemData? = null,
    val topRightTag: TagData? = null,
    val bottomLeftTag: TagData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitleImageData: ZImageData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle2ImageData: ZImageData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: TextData? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    val bottomButton: ButtonData? = null,
    val stepper: StepperData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val cornerRadius: Int? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override val metadata: Any? = null,
    override var quantity: Int = 0,
    val topRightImageData: ZImageData? = null,
    val stepperTextData: ZTextData? = null
) : BaseSnippetData3(), UniversalItemData, MetadataInterface, ActionsProvider, SpanLayoutAware, IdentifierInterface {
    /**
     * Computed on each read, so id always follows snippetId; a null snippetId gives a null id.
     */
    override val id: String? get() = snippetId

    /**
     * Passes this item and the position to the helper; the result is not cached.
     */
    override fun getItemSpan(position: Int): Int = SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, position)

    /**
     * Replaces the generated toString, labelling the output ZV3ImageTextSnippetDataType51 and
     * printing snippetId as id.
     */
    override fun toString(): String =
        "ZV3ImageTextSnippetDataType51(id=$snippetId, imageData=$imageData, bottomLeftImage=$bottomLeftImage" +
            ", ratingData=$ratingData, topRightTag=$topRightTag, bottomLeftTag=$bottomLeftTag, titleData=$titleData" +
            ", subtitleData=$subtitleData, subtitleImageData=$subtitleImageData, subtitle2Data=$subtitle2Data" +
            ", subtitle2ImageData=$subtitle2ImageData, subtitle3Data=$subtitle3Data, subtitle4Data=$subtitle4Data" +
            ", bottomSeparator=$bottomSeparator, bottomButton=$bottomButton, stepper=$stepper, clickAction=$clickAction" +
            ", secondaryClickActions=$secondaryClickActions, cornerRadius=$cornerRadius" +
            ", spanLayoutConfig=$spanLayoutConfig, metadata=$metadata, quantity=$quantity" +
            ", topRightImageData=$topRightImageData, stepperTextData=$stepperTextData)"
}
