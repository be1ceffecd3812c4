/*
 * Snippet data model whose only settable state is a background color, corner radius, quantity,
 * dimensions and a gradient flag. Every other interface it implements answers with null or a
 * derived value. Spacing values are not stored but computed on each read by
 * SpacingConfigurable.SpacingDelegates from this object.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

class ColoredSnippetData :
    BaseSnippetData(),
    BackgroundColorProvider,
    IdentifierInterface,
    UniversalItemData,
    CornerRadiusProvider,
    ActionsProvider,
    SpacingConfigurable,
    BottomContainersProvider,
    MetadataInterface,
    ToggleButtonProvider {
    override var bgColor: ColorData? = null
    override var cornerRadius: Int? = null
    override var quantity: Int = 0
    var dimensions: IntArray? = null
    var shouldShowGradient: Boolean? = null
    /**
     * The id, metadata, spacing configuration, bottom containers and toggle button are all fixed
     * at null for this type.
     */
    override fun getBottomContainers(): List<ResBottomContainer>? = null
    override val bottomSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.bottomSpacingOf(this)
    override val id: String? = null
    override val leftSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.leftSpacingOf(this)
    override val metadata: Any? = null
    override val rightSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.rightSpacingOf(this)
    /**
     * A val set to null, so any spacing delegate that reads it sees null.
     */
    override val spacingConfiguration: SpacingConfig3? = null
    override fun getToggleButton(): ToggleButtonData? = null
    override val topSpacing: Int
        get() = SpacingConfigurable.SpacingDelegates.topSpacingOf(this)
}
