package unnamed

import com.library.zomato.uikit.dialog.LottieData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 *
 * The data of a universal bottom sheet: a title, snippets with their spacing, two buttons, an
 * animation and a slider.
 * @property titleData Optional data for the title of the sheet
 * @property firstButtonData Optional data for the first button
 * @property showTopDivider property to indicate whether top divider should be shown
 *
 * */

class TextSnippetData2(
    val titleData: ZTextData? = null,
    val firstButtonData: BottomSheetConfig? = null,
    val secondButtonData: BottomSheetConfig? = null,
    val showTopDivider: Boolean = true,
    val items: List<UniversalRvData>? = null,
    val spacing: SnippetSpacingData? = null,
    val weight: Float? = null,
    val showBottomDivider: Boolean = true,
    val isClickable: Boolean = true,
    val animation: LottieData? = null,
    val isSelected: Boolean? = false,
    val spacingProvider: SpacingItemDecoration2.SpacingProvider? = null,
    val showCloseButton: Boolean = false,
    val cornerRadius: Float? = null,
    val isTransparent: Boolean? = null,
    val cancelable: Boolean = true,
    val sliderText: String? = null,
) : Serializable {
    /**
     * These are vals initialised to null outside the constructor. Callers can't set them, so every
     * instance has a null subtitleData and tag.
     */
    val subtitleData: TextData? = null
    val tag: String? = null
}
