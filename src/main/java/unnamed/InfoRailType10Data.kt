/*
 * Holds the items and optional solid or gradient background of an info-rail snippet; every field
 * defaults to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData

data class InfoRailType10Data(
    val items: List<InfoRailType10ItemData>? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null

) : BaseSnippetData(), SnippetData {
    /**
     * The printed label differs from the class name.
     */
    override fun toString(): String =
        "InfoRailDataType10(items=$items, bgColor=$bgColor, bgGradient=$bgGradient)"
}
