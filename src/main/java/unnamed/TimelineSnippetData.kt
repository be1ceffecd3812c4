package unnamed

import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * What TimelineSnippetView shows: the icons, the four timeline separators (top outside, top
 * inside, bottom inside, bottom outside), the texts and the boundary box around the card. Colours
 * are colour ints; boundaryStroke is (width in pixels, colour); margins hold dimen resource ids.
 */
class TimelineSnippetData(
    val leftIconStyle: IconStyleData? = null,
    val separatorStates: NullableStateQuad? = null,
    val titleText: ZTextData? = null,
    val subtitleText: ZTextData? = null,
    val contentText: ZTextData? = null,
    val rightIconStyle: IconStyleData? = null,
    val showSeparator: Boolean? = null,
    val isClickable: Boolean = false,
    val rightIconClickable: Boolean = false,
    val margins: MarginParams? = null,
    val boundaryText: ZTextData? = null,
    val boundaryMargins: MarginParams? = null,
    val boundaryTextBackgroundColor: Int? = null,
    val boundaryViewBackgroundColor: Int? = null,
    val boundaryStroke: Pair<Int?, Int?>? = null,
) : UniversalItemData
