/*
 * Data class that bundles a tag's data with layout, background colour, gradient, border, spacing
 * and corner-radius settings, plus a haptic-feedback flag that defaults to false. Every property
 * is optional and has a default. The colour, border and radius properties are var, so they can
 * change after construction; equals and hashCode still cover all ten constructor properties.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

data class TagLayoutDataType6(
    val tagData: TagData? = null,
    override val layoutConfigData: LayoutConfigData? = null,
    val shouldEnableHapticFeedback: Boolean = false,
    override var bgColor: ColorData? = null,
    val gradientColorData: GradientColorData? = null,
    override val id: String? = null,
    override var border: Border? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
) : BaseSnippetData(),
    UniversalItemData,
    BackgroundColorProvider,
    IdentifierInterface, SpacingConfigurable, LayoutConfigDataHolder
