/*
 * Universal, spacing-configurable snippet data with every field fixed at null: no click actions,
 * no spacing configuration and no title, subtitle, image or button. Every instance therefore
 * carries the same empty content.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

class EmptyTextImageSnippetData constructor(marker: Any? = null) : BaseSnippetData(), UniversalItemData,
    SpacingConfigurable {
    override val clickAction: ActionItemData? = null

    override val secondaryClickActions: MutableList<ActionItemData>? = null

    override val spacingConfiguration: SpacingConfig? = null

    val titleData: ZTextData? = null

    val subtitleData: ZTextData? = null

    val imageData: ZImageData? = null

    val buttonData: ButtonData? = null
}
