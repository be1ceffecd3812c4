/*
 * Holds a text view snippet's primary and optional secondary text, text and background colours,
 * id, comparison hash and identification data. It fills several display and diffing interfaces,
 * and the remaining properties start as null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.lib.data.ContainerViewData

/**
 * [defaultsMask] holds one bit per field; a set bit makes that field take its default value.
 */
class TextViewSnippetData(
    textViewItemData: TextDataHolder,
    secondaryTextItemData: TextDataHolder?,
    textColorData: ZColorData?,
    bgColor: ColorData?,
    id: String?,
    comparisonHash: String?,
    identificationData: IdentificationData?,
    defaultsMask: Int
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider, SpacingConfigurable, BackgroundColorHolder,
    DiffUtilDataInterface, CornerRadiusProvider {

    /**
     * No mask bit applies here, so the primary text is always kept.
     */
    val textViewItemData: TextDataHolder = textViewItemData

    /**
     * No argument feeds defaultValue: mask bit 0x2 gives 0, otherwise it is null.
     */
    val defaultValue: Int? = if ((defaultsMask and 2) != 0) 0 else null

    /**
     * Bits 0x4, 0x8, 0x10, 0x200, 0x800 and 0x2000 each null their field even when an argument is
     * passed. For example, mask 0x14 drops both secondaryTextItemData and bgColor.
     */
    val secondaryTextItemData: TextDataHolder? = if ((defaultsMask and 4) != 0) null else secondaryTextItemData

    val textColorData: ZColorData? = if ((defaultsMask and 8) != 0) null else textColorData

    override var bgColor: ColorData? = if ((defaultsMask and 0x10) != 0) null else bgColor

    /**
     * spacingConfiguration, containerData, borderColorData, elevation and actionItem are vals
     * fixed at null in this class.
     */
    override val spacingConfiguration: SpacingConfiguration? = null

    /**
     * maxLines has no constructor argument: bit 0x80 gives Int.MIN_VALUE, otherwise it is 0.
     */
    val maxLines: Int = if ((defaultsMask and 0x80) != 0) Int.MIN_VALUE else 0

    override val id: String? = if ((defaultsMask and 0x200) != 0) null else id

    /**
     * The overridden vars from here on start as null and can be set after construction.
     */
    override var cornerRadius: Int? = null

    override val comparisonHash: String? = if ((defaultsMask and 0x800) != 0) null else comparisonHash

    val containerData: ContainerViewData? = null

    override var identificationData: IdentificationData? =
        if ((defaultsMask and 0x2000) != 0) null else identificationData

    val borderColorData: ColorData? = null

    val elevation: Float? = null

    val actionItem: ActionItemData? = null

    override var topRadius: Float? = null

    override var bottomRadius: Float? = null

    override var border: Border? = null

    override var shouldUseDecoration: Boolean? = null

    override var highlightData: SnippetHighlightData? = null

}
