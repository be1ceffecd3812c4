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
    override val zTitleData: ZTextData?,
    val imageData: ImageData?,
    val iconData: IconData?,
    val width: Float?,
    val maxLines: Int?,
    val range: IntPair?,
    val hasDivider: Boolean,
    override var spanLayoutConfig: SpanLayoutConfig?,
) : BaseSnippetData(),
    ZTitleInterface,
    ZSubtitleInterface,
    SnippetData,
    SpanLayoutAware,
    ActionsProvider {
    /**
     * These are fixed defaults, not constructor parameters, so every instance carries exactly
     * these values.
     */
    override val zSubtitle: ZTextData? = null
    val buttonData: ButtonData? = null
    /**
     * Always false, so equality in practice depends only on id.
     */
    val isChecked: Boolean = false
    val marginParams: MarginParams? = null
    val containerMarginParams: MarginParams? = null
    val layoutData: SnippetLayoutData? = null
    val subtitleMaxLines: Int? = null
    val aspectRatio: Float? = null
    val extraData: Any? = null
    val isEnabled: Boolean = true
    val leftIcon: IconData? = null
    val rightIcon: IconData? = null
    val bgGradient: GradientColorData? = null
    val tagText: ZTextData? = null
    val borderGradient: GradientColorData? = null
    val topRightIcon: IconData? = null
    val footerText: ZTextData? = null

    // Only the id and the checked state take part in equality
    override fun equals(other: Any?): Boolean {
        val snippetData = other as? TitleSubtitleSnippetData
        // The null check matters: a non-matching type gives null here, and a null id would
        // otherwise match it. Two instances whose ids are both null are equal.
        return id == snippetData?.id && snippetData != null && isChecked == snippetData.isChecked
    }
}
