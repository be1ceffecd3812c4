/*
 * Holds the display data of one card snippet: text blocks, up to three images, a stepper, a tag,
 * rating items, click actions and styling. It supplies the members its interfaces require, such as
 * id, bgColor, cornerRadius, metadata and the click actions. Every property starts as null except
 * quantity, which starts at 0, and the class has no methods of its own.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData

class CardItemData : BaseSnippetData(), IdentifierInterface, BackgroundColorProvider, CornerRadiusProvider,
    MetadataInterface, SnippetData, ActionsProvider {
    override val id: String? = null
    val title: ZTextData? = null
    val subtitle: ZTextData? = null
    val description: ZTextData? = null
    val footerText: ZTextData? = null
    val captionText: ZTextData? = null
    val badgeText: ZTextData? = null
    val priceText: ZTextData? = null
    val image: ImageData? = null
    val secondaryImage: ImageData? = null
    val tertiaryImage: ImageData? = null
    val subtext: ZTextData? = null
    /**
     * bgColor and cornerRadius are var, so callers can restyle the card after it is built.
     */
    override var bgColor: ColorData? = null
    val stepper: StepperData? = null
    override val metadata: Any? = null
    override val clickAction: ActionItemData? = null
    override val secondaryClickActions: List<ActionItemData?>? = null
    override var cornerRadius: Int? = null
    val selected: Boolean? = null
    override var quantity: Int = 0
    val tag: TagData? = null
    val items: List<RatingSnippetItemData>? = null
    val ratingItem: RatingSnippetItemData? = null
}
