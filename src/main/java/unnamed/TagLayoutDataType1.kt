/*
 * Holds a list of tag items with optional styling for the buttons and the flow layout. The id,
 * bgColor and spacingConfiguration fields fulfil the implemented interfaces.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1

/**
 * buttonDimension defaults to 2 and every other field defaults to null. bgColor alone is a var,
 * and because every constructor field is a property, each one feeds equals, hashCode and copy.
 */
data class TagLayoutDataType1(
    val data: List<TagLayoutItemDataType1>? = null,
    override var bgColor: ColorData? = null,
    override val id: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val buttonDimension: Int = 2,
    val buttonTextSize: Int? = null,
    val buttonTextAppearance: Int? = null,
    val buttonGravity: Int? = null,
    val flowLayoutVerticalSpacing: Int? = null,
    val flowLayoutHorizontalSpacing: Int? = null,
    val flowLayoutConfigData: LayoutConfigData? = null,
    val flowLayoutMaxLines: Int? = null
) : BaseTrackingData(), UniversalItemData, BackgroundColorProvider, IdentifierInterface, SpacingConfigurable
