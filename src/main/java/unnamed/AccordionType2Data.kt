/*
 * Describes one accordion snippet for a list: expanded and collapsible flags, a header image, a
 * title, and a subtitle with its own click action. It also holds a bottom button, child rows,
 * layout config and a background colour. Every parameter has a default, so an empty call gives a
 * collapsed, non-collapsible item with no content.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Being both BaseSnippetData and UniversalRvData lets the accordion sit in the same list type as
 * its child rows.
 */
data class AccordionType2Data(
    val isExpanded: Boolean = false,
    val isCollapsible: Boolean = false,
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val bottomButton: ButtonData? = null,
    val childCount: Int = 0,
    val layoutConfigData: LayoutConfigData? = null,
    val bgColor: ColorData? = null,
    val childList: List<UniversalRvData>? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var trackingDataList: List<TrackingData>? = null,
    val subtitleClickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData
