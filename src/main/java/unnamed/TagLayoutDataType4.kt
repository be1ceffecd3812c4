/*
 * Data for a tag layout snippet: a list of type 1 tag items, optional vertical and horizontal
 * spacing, a mutable background color and a spacing configuration, all null by default.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1

/**
 * As a data class, equality, hashing and copy cover all five properties, including the mutable
 * bgColor.
 */
data class TagLayoutDataType4(
    val data: List<TagLayoutItemDataType1>? = null,
    override var bgColor: ColorData? = null,
    val verticalSpacing: Int? = null,
    val horizontalSpacing: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null) : SnippetData, BackgroundColorProvider, SpacingProvider
