/*
 * Carries data for a staggered list snippet, where listItems groups snippet data into inner lists
 * and the other fields set background color, spacing and scroll behaviour. Every field is optional
 * except repeatItems, which defaults to 1, and scrollOffset, which defaults to 0.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

public data class StaggeredRvData(
    public val listItems: List<List<SnippetData>>? = null,
    public override var bgColor: ColorData? = null,
    public override val spacingConfiguration: SpacingConfiguration? = null,
    public final val repeatItems: Int = 1,
    public final val scrollSpeedRatio: Float? = null,
    public final val maxScrollOffset: Int? = null,
    public final val scrollToPos: Int? = null,
    public final val scrollOffset: Int = 0,
) : SnippetData, BackgroundColorProvider, SpacingProvider {
    /**
     * The printed text starts with the label StaggeredRvDataType1 and lists all eight properties
     * in declaration order.
     */
    override fun toString(): String {
        return "StaggeredRvDataType1(listItems=$listItems, bgColor=$bgColor, " +
            "spacingConfiguration=$spacingConfiguration, repeatItems=$repeatItems, " +
            "scrollSpeedRatio=$scrollSpeedRatio, maxScrollOffset=$maxScrollOffset, " +
            "scrollToPos=$scrollToPos, scrollOffset=$scrollOffset)"
    }
}
