/*
 * Snippet data that reports nothing: every color, border, corner, gradient, click-action, spacing
 * and visibility member returns null, so every consumer reading this item sees null for each of
 * these.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class EmptySnippetData3 : BaseSnippetData3(), UniversalItemData, SpacingConfigurable,
    ColorBorderData, ActionsProvider {

    override val bgColor: ColorData?
        get() = null

    override val borderColor: ColorData?
        get() = null

    override val clickAction: ActionItemData?
        get() = null

    override val cornerRadius: Int?
        get() = null

    override val gradientColorData: GradientColorData?
        get() = null

    override val secondaryClickActions: List<ActionItemData>?
        get() = null

    override val spacingConfiguration: SpacingConfig?
        get() = null

    override fun getShowBorder(): Boolean? = null

    override fun getCornerRadiusData(): CornerRadiusData? = null

    /**
     * Visibility is null rather than true or false, so a caller checking for either value gets no
     * match.
     */
    override fun isVisible(): Boolean? = null
}
