package unnamed

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * What ImageTextLeftRightSnippet7View shows: a background image with a text on its left and one on
 * its right (each may be null).
 */
class SpacingConfigData(
    val image: ZImageData? = null,
    val leftText: ZTextData? = null,
    val rightText: ZTextData? = null
)
