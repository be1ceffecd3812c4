/*
 * Data model for a rating snippet. It carries title and subtitle texts, colours, a top-right icon,
 * a rating item, an overlay animation, a bottom button, a rating tag, an id and a click action. It
 * serves them through its interfaces so that generic snippet code can read them.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BottomButtonInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.RatingInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every property defaults to null, so any subset can be given, and bgColor is the only var. The
 * generated equals, hashCode and copy cover the thirteen constructor properties only, not any
 * BaseTrackingData state.
 */
data class ZRatingSnippetType1Data(
    override val zTitleData: ZTextData? = null,
    val zTitle1Data: ZTextData? = null,
    val borderColor: ColorData? = null,
    val snippetBgColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    val topRightIcon: IconData? = null,
    val ratingSnippet: RatingSnippetItemData? = null,
    val overlayAnimation: ImageData? = null,
    override val bottomButton: ButtonData? = null,
    override val ratingData: TagData? = null,
    val subtitleData: ZTextData? = null,
    override val id: String? = null,
    val clickActionData: ActionItemData? = null
) : BaseTrackingData(), UniversalItemData, RatingInterface, BackgroundColorProvider, ActionsProvider, BottomButtonInterface, ZTitleInterface, IdentifierInterface
