package unnamed

import com.library.zomato.uikit.dialog.LottieData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 *
 * The data model for text snippet having the spacing representation for a text
 * @property titleData Optional data for the title of the Snippet
 * @property firstButtonData Optional data for leftButton Data
 * @property showTopDivider property to indicate whether top divider should be shown
 *
 * */

class TextSnippetData(
    val titleData: ZTextData? = null,
    val firstButtonData: ButtonData? = null,
    val secondButtonData: ButtonData? = null,
    val showTopDivider: Boolean = true,
    val items: List<UniversalRvData>? = null,
    val spacing: SnippetSpacingData? = null,
    val weight: Float? = null,
    val showBottomDivider: Boolean = true,
    val isClickable: Boolean = true,
    val animation: LottieData? = null,
    val isSelected: Boolean? = false,
    val spacingProvider: SpacingItemDecoration. SpacingProvider? = null
) : Serializable {
    /**
     * These are vals initialised to null outside the constructor. Callers can't set them, so every
     * instance has a null subtitleData and tag.
     */
    val subtitleData: TextData? = null
    val tag: String? = null
}
