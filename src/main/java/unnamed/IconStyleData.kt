/*
 * Serializable holder of optional icon styling: icon, size pair, spacing, border and a mutable
 * background color, all defaulting to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZIconData
import java.io.Serializable

class IconStyleData(
    val icon: ZIconData? = null,
    val dimensions: Pair<Int, Int>? = null,
    val spacing: Int? = null,
    val border: Border? = null,
    var backgroundColor: ColorData? = null
) : Serializable
