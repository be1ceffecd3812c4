package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.BadgeData

/**
 * Display data for the type-7 image-text snippet. Every field is optional; bgRounded defaults to
 * true and bgCircle to false. spanLayoutConfig is a var, so it can change after construction.
 */
data class ZV2ImageTextSnippetDataType7(
    val titleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    val iconData: ZIconData? = null,
    val tagData: ZTagData? = null,
    val badge: BadgeData? = null,
    val bgColor: ZColorData? = null,
    val bgRounded: Boolean = true,
    val alpha: Float? = null,
    val actionItemData: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfigurationHolder? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    val subtitleData: ZTextData? = null,
    val bgCircle: Boolean = false
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable, SpanLayoutAware {

}
