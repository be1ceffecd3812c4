package unnamed

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * What IconImageSnippetType48View shows: a selectable chip with a title for each state, a
 * subtitle, an icon or image, and a background colour for each state. Colours are resolved ints;
 * border holds the width first and the colour second.
 */
class IconImageType48ViewData(
    val id: String? = null,
    val cornerRadius: Float? = null,
    val subtitleData: ZTextData? = null,
    val selectedTitleData: ZTextData? = null,
    val unselectedTitleData: ZTextData? = null,
    val selectedBgColor: Int? = null,
    val unselectedBgColor: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val border: IntPair? = null,
    var selected: Boolean = false,
    val iconData: IconStyleData? = null,
    val imageData: ZImageData? = null,
) : UniversalItemData
