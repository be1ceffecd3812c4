/*
 * Immutable set of optional display fields for one item: two images, title and subtitle texts, two
 * tags, and visibility, disabled and clickable flags. Every field may be null, and only isVisible
 * has a non-null default, which is true.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

class ImageTextItemData(
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val isVisible: Boolean? = true,
    val subtitle1: TextData? = null,
    val secondaryImage: ImageData? = null,
    val isDisabled: Boolean? = null,
    val subtitle2: TextData? = null,
    val tagOne: TextData? = null,
    val tagTwo: TextData? = null,
    val isClickable: Boolean? = null,
) : UniversalItemData
