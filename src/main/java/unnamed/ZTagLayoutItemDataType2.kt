/*
 * UI model for a type 2 tag layout item, built from its network counterpart by create. create
 * converts the title and subtitle text with different constants and converts the image and both
 * colours. It passes the action item and span config through unchanged, then copies the base
 * tracking data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2

data class ZTagLayoutItemDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    val actionItemData: ActionItemData? = null,
    val borderColorData: ZColorData? = null,
    val bgColorData: ZColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null
) : BaseTrackingData(), UniversalItemData, SpanLayoutAware {

    companion object {
        fun create(networkData: TagLayoutItemDataType2): ZTagLayoutItemDataType2 {
            val title = ZTextData.create(14, networkData.titleData)
            val subtitle = ZTextData.create(12, networkData.subtitleData)
            val image = ZImageData.create(networkData.imageData)
            val ctaItem = networkData.actionItemData
            val borderColor = ZColorData.create(networkData.borderColorData)
            val bgColor = ZColorData.create(networkData.bgColorData)
            return ZTagLayoutItemDataType2(title, subtitle, image, ctaItem, borderColor, bgColor, networkData.spanLayoutConfig).apply {
                // Running inside apply puts networkData's tracking fields on the new instance
                // before it is returned.
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
