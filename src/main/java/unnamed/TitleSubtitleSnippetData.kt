/*
 * An immutable model for a title snippet. Constructor values set title, image, icon, size, span
 * layout and styling, and showIcon defaults to whether an iconData was given. Every property in
 * the class body is a val fixed to its initializer: zSubtitle is always null, isEnabled always
 * true and isChecked always false. Equality and hashing use only id and isChecked, so two
 * instances with the same id compare equal whatever their content.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZSubtitleInterface
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class TitleSubtitleSnippetData(
    val id: Int?,
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val iconData: IconData? = null,
    val width: Float? = null,
    val maxLines: Int? = null,
    val range: IntPair? = null,
    val hasDivider: Boolean = false,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val cornerRadius: Float? = null,
    val bgColor: Int? = null,
    val borderData: IntPair? = null,
    val isImageOnTop: Boolean = false,
    val showIcon: Boolean = iconData != null,
) : BaseSnippetData(),
    ZTitleInterface,
    ZSubtitleInterface,
    SnippetData,
    SpanLayoutAware,
    ActionsProvider {
    /**
     * The title interface is read straight from titleData.
     */
    override val zTitleData: ZTextData?
        get() = titleData
    override val zSubtitle: ZTextData? = null
    val subtitleData: ZTextData? = null
    val rightTitle: ZTextData? = null
    val bgColorRes: Int? = null
    val elevation: Int? = null
    val padding: MarginParams? = null
    val selectedIconData: IconData? = null
    val unselectedIconData: IconData? = null
    val isSelected: Boolean = false
    val footerBackground: GradientColorData? = null
    val footerIcon: IconData? = null
    val buttonData: ButtonData? = null
    val isChecked: Boolean = false
    val margin: MarginParams? = null
    val containerMargin: MarginParams? = null
    val subtitleMaxLines: Int? = null
    val aspectRatio: Float? = null
    val extraData: Any? = null
    val isEnabled: Boolean = true
    val leftIcon: IconData? = null
    val rightIcon: IconData? = null
    val backgroundGradient: GradientColorData? = null
    val tagText: ZTextData? = null
    val borderGradient: GradientColorData? = null
    val topRightIcon: IconData? = null
    val footerText: ZTextData? = null

    // Only the id and the checked state take part in equality
    override fun equals(other: Any?): Boolean {
        val snippetData = other as? TitleSubtitleSnippetData
        // The null check keeps a null other from matching when id is also null.
        return id == snippetData?.id && snippetData != null && isChecked == snippetData.isChecked
    }

    /**
     * An id of 5 gives 31*5 plus false.hashCode(), which is 1237, for 1392. A null id counts as 0.
     */
    override fun hashCode(): Int = 31 * (id ?: 0) + isChecked.hashCode()
}
