package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * What ImageTitleRightIconSnippetType1 shows: a row with a left icon or image, title, subtitle,
 * right title and right icon over a background. data carries the caller's own item (a help
 * option, say) back to it on a tap. Margins and container padding are dimen resources; the corner
 * padding, zRadius and stroke values are pixels, zRadius a dimen resource.
 */
class ActionResult(
    val leftIcon: IconStyleData? = null,
    val leftIcon2: IconStyleData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightTitle: ZTextData? = null,
    val rightIcon: IconStyleData? = null,
    val data: Any? = null,
    val margin: MarginParams? = null,
    val containerPadding: MarginParams? = null,
    var cornerPadding: Padding? = null,
    val zRadius: Int? = null,
    val bgColor: Int? = null,
    val bgColorRes: Int? = null,
    val strokeDetails: IntPair? = null,
    val clickAction: ActionItemData? = null,
    val leftImage: ZImageData? = null,
    val bgImage: ZImageData? = null,
    val gradientColorData: GradientColorData? = null,
    val cornerRadius: Float? = null,
    val autoWrap: Boolean = false,
    val elevation: Int? = null,
    val id: Int? = null,
) : UniversalItemData, Serializable
