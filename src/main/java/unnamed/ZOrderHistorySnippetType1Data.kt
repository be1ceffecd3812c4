/*
 * Holds the display form of an order history snippet and builds it from the network model. The
 * factory converts each part: the title through OrderHistoryTitleData's factory, the info texts
 * with null results dropped, and the status fields into text and image data. A missing container
 * stays null. The tracking data is copied after construction, so the result reports the same
 * analytics as its source.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetTitleContainer
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data

data class ZOrderHistorySnippetType1Data @JvmOverloads constructor(
    val titleContainer: OrderHistoryTitleData?,
    val infoContainer: ZOrderHistorySnippetInfoContainer?,
    val statusContainer: ZOrderHistorySnippetStatusContainer?,
    val clickAction: ActionItemData?,
    val elevationRequired: Boolean,
    val enableBorder: Boolean,
    val cornerRadius: Int?,
    override val spacingConfiguration: SpacingConfig3? = null
) : BaseTrackingData(), UniversalRvData, SpacingConfigurable {

    object Factory {
        @JvmStatic
        fun fromNetworkData(networkData: OrderHistorySnippetType1Data): ZOrderHistorySnippetType1Data {

            fun obtainTitleData (titleContainer : OrderHistorySnippetTitleContainer?) : OrderHistoryTitleData? {
                return OrderHistoryTitleData.Factory.fromContainer(titleContainer)
            }

            val title = obtainTitleData(networkData.titleContainer)
            // A null infoContainer yields null. A present one with null textContainers yields a
            // container holding a null list.
            val infoTitles = networkData.infoContainer?.run {
                ZOrderHistorySnippetInfoContainer(
                    textContainers?.mapNotNull { obtainTitleData(it) }
                )
            }
            val statusTitles = networkData.statusContainer?.run {
                ZOrderHistorySnippetStatusContainer(
                    ZTextData.create(23, bottomTitle),
                    ZImageData.create(imageData),
                    rightButton,
                    ratingSnippetData,
                    bgColor,
                    borderColor
                )
            }
            // A null or false disableShadow gives elevationRequired true. enableBorder is true
            // only when explicitly true, so null gives false. spacingConfiguration keeps its null
            // default.
            return ZOrderHistorySnippetType1Data(
                    title,
                    infoTitles,
                    statusTitles,
                    networkData.clickAction,
                    !(networkData.disableShadow ?: false),
                    networkData.enableBorder == true,
                    networkData.cornerRadius
                ).also {
                    // The tracking fields are not constructor parameters, so they are assigned on
                    // the built instance.
                    it.trackingDataList = networkData.trackingDataList
                    it.appsFlyerTrackingDataList = networkData.appsFlyerTrackingDataList
                    it.cleverTapTrackingDataList = networkData.cleverTapTrackingDataList
                    it.appsEventMetaDataList = networkData.appsEventMetaDataList
                    it.isTracked = networkData.isTracked
                }
        }
    }
}
