/*
 * Holds display data for one snippet in a list: text, image, lottie, gradient, colour and button
 * fields, all optional with null defaults. It is a base snippet and a universal list item, and it
 * exposes its label through Labeled.
 */
package unnamed

import android.view.ViewGroup
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.dialog.LottieData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * borderColor is the only constructor property declared var, so callers can reassign it after the
 * object is built.
 */
class SnippetData3(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtextData: IconStyleData? = null,
    val buttonData: RiderButtonData? = null,
    val text: String? = null,
    val layoutParams: ViewGroup.LayoutParams? = null,
    val iconData: Padding? = null,
    val gradientData: GradientColorData? = null,
    val labels: List<String>? = null,
    val colorData: ColorData? = null,
    var borderColor: ColorData? = null,
    val ratio: Float? = null,
    val dimensions: FloatArray? = null,
    val imageData: ImageData? = null,
    override val label: String? = null,
    val lottieData: LottieData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    Labeled {

    /**
     * The properties below have no constructor parameter and are read-only, so they are always
     * null on every instance.
     */
    val badgeCount: Int? = null

    val topMargin: MarginParams? = null

    val bottomMargin: MarginParams? = null

    val animationData: IntPair? = null

    val count: Int? = null

    val tagData: TagData? = null

    val extraData: Any? = null

    val payload: Any? = null

    val viewTag: Any? = null
}
