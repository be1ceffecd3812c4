/*
 * Holds the display data of a share snippet and builds it from the network ShareSnippetDataType1
 * model. Factory.create turns each network text field into ZTextData with a fixed type number. It
 * moves the title's prefix icon into a separate icon and passes the button through unchanged. It
 * then copies the base tracking data from the network model onto the result.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1

class ShareSnippetData(
    val icon: ZIconData?,
    val title: ZTextData?,
    val subTitle: ZTextData,
    val code: ZTextData,
    val subtitle2: ZTextData?,
    val bottomSubtitle1: ZTextData,
    val bottomSubtitle2: ZTextData,
    val bottomSubtitle3: ZTextData,
    val button: ButtonData?
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable {
    override var spacingConfiguration: SpacingConfigurationHolder? = null

    object Factory {
        fun create(networkData: ShareSnippetDataType1): ShareSnippetData {
            // The icon is read here, before the next step clears it; swapping the two steps would
            // leave the snippet without an icon.
            val iconData = networkData.titleData?.prefixIcon?.let { ZIconData.create(it) }
            // The prefix icon is shown separately, so it is cleared from the title text
            val finalTitleData = networkData.titleData?.let {
                // This changes the caller's network object, so a second create call on the same
                // instance produces no icon.
                it.prefixIcon = null
                ZTextData.create(26, networkData.titleData)
            }
            val finalSubtitleData = ZTextData.create(
                15,
                networkData.subtitleData
            )
            val bottomTitle1 = ZTextData.create(
                35,
                networkData.codeData
            )
            val bottomSubtitle12 =
                ZTextData.create(13, networkData.extraSubtitleData)
            val subtitleData2  = ZTextData.create(
                13,
                networkData.subtitle2Data
            )
            val subtitleData3 = ZTextData.create(
                13,
                networkData.subtitle3Data
            )
            val bottomTitle2 =
                ZTextData.create(12, networkData.subtitle4Data)
            val buttonData = networkData.buttonData
            // The arguments are matched by position: codeData goes to code, extraSubtitleData to
            // subtitle2, subtitle2Data and subtitle3Data to bottomSubtitle1 and bottomSubtitle2,
            // and subtitle4Data to bottomSubtitle3.
            val snippetData = ShareSnippetData(
                iconData,
                finalTitleData,
                finalSubtitleData,
                bottomTitle1,
                bottomSubtitle12,
                subtitleData2,
                subtitleData3,
                bottomTitle2,
                buttonData
            )
            snippetData.extractAndSaveBaseTrackingData(networkData)
            return snippetData
        }
    }
}
