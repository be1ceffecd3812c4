/*
 * Holds the data for a multiline text snippet: an optional title, items, background colour and
 * bottom container, each defaulting to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

data class ZMultilineTextSnippetDataType12(
    override val zTitleData: ZTextData? = null,
    val items: List<MultilineType12ItemsData>? = null,
    override var bgColor: ColorData? = null,
    override var bottomContainerData: BottomContainerData? = null
) : BaseSnippetData(), ZTitleInterface, BackgroundColorProvider, BottomContainerProvider,
    ItemSpacingConfig, SpacingProvider {
    /**
     * Declared in the body, so this and spacingConfiguration stay out of equals, hashCode, copy
     * and toString.
     */
    override var clickCallback: ClickCallback? = null
    override var spacingConfiguration: SpacingConfiguration? = null
}
