/*
 * Snippet data that answers every visibility, border, colour and corner query with null and
 * supplies no spacing configuration. The four spacing values are not null. Each is computed by
 * SpacingProvider.DefaultSpacingProvider from this object, so they come from that default provider
 * rather than being fixed here.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class NullSpacingSnippetData : BaseSnippetData(), ColorBorderData, SnippetData, SpacingProvider {
    override fun isVisible(): Boolean? {
        return null
    }

    override val spacingConfiguration: SpacingConfiguration? get() {
        return null
    }

    /**
     * Delegating keeps each spacing getter a non-null Int while the configuration stays null; the
     * other three sides use the same pattern.
     */
    override val leftSpacing: Int get() {
        return SpacingProvider.DefaultSpacingProvider.leftSpacingOf(this)
    }

    override val rightSpacing: Int get() {
        return SpacingProvider.DefaultSpacingProvider.rightSpacingOf(this)
    }

    override val topSpacing: Int get() {
        return SpacingProvider.DefaultSpacingProvider.topSpacingOf(this)
    }

    override val bottomSpacing: Int get() {
        return SpacingProvider.DefaultSpacingProvider.bottomSpacingOf(this)
    }

    override fun getShowBorder(): Boolean? {
        return null
    }

    override val cornerRadius: Int? get() {
        return null
    }

    override val borderColor: ColorData? get() {
        return null
    }

    override val bgColor: ColorData? get() {
        return null
    }

    override val gradientColorData: GradientColorData? get() {
        return null
    }

    override fun getCornerRadiusData(): CornerRadiusData? {
        return null
    }
}
