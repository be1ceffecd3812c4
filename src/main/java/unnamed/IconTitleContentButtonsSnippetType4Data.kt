package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * What the type 4 card (IconTitleContentButtonsSnippetType4View) shows. Dimensions are dimen
 * resource ids, backgroundColorId a colour resource, fallbackColor and bannerCornerRadius colour
 * ints, border a width (first) and colour (second).
 */
class IconTitleContentButtonsSnippetType4Data(
    val isCompact: Boolean? = null,
    val margins: MarginParams? = null,
    val paddings: MarginParams? = null,
    val cornerRadius: Int? = null,
    val border: Border4? = null,
    val backgroundColorId: Int? = null,
    val fallbackColor: Int? = null,
    val elevation: Float? = null,
    val alpha: Float? = null,
    val iconStyle: IconStyleData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val contentData: ZTextData? = null,
    val leftButtonData: ButtonData2? = null,
    val rightButtonData: ButtonData2? = null,
    val bannerData: ZTextData? = null,
    val bannerCornerRadius: Int? = null,
    val rightIconStyle: IconStyleData? = null,
    val rightText: ZTextData? = null,
    val positiveActionData: ButtonData? = null
) : UniversalItemData, java.io.Serializable {

    /** The card's border: its width in px and its colour. */
    class Border4(val width: Int? = null, val color: Int? = null) : java.io.Serializable
}
