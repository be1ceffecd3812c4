/*
 * Wraps a list of calculation rows with background, spacing and layout settings as one list item.
 * bgColor is a var, so the background can be changed after the item is created.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationsSnippetDataType1

data class CalculationsSnippetData(
    val list: List<CalculationsSnippetDataType1>? = null,
    override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfigType? = null,
    val layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, BackgroundColorProvider, SpacingConfigurable {

    /**
     * The printed name differs from the class name, so anything that reads this string sees that
     * other prefix.
     */
    override fun toString(): String {
        return "ZCalculationsSnippetDataType1(list=$list, bgColor=$bgColor, spacingConfiguration=$spacingConfiguration, layoutConfigData=$layoutConfigData)"
    }
}
