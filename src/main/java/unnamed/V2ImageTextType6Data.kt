/*
 * View data for a V2 image-text type 6 snippet, declared entirely with vals and built from the
 * network V2ImageTextSnippetDataType6 by NetworkMapper. The mapper wraps each network image and
 * text in ZImageData or ZTextData with fixed styling and passes the action item through unchanged.
 * It then copies tracking data from the network object. equals, hashCode and toString are written
 * out by hand over the eight constructor properties plus spacingConfiguration and
 * hideRightContainer, so a new property must be added to all three before it takes part.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6

class V2ImageTextType6Data(
    val bgImageData: ZImageData? = null,
    val topImageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val actionItemData: ActionItemData? = null,
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable {
    /**
     * This is always null. It is a fixed value rather than a constructor parameter, so every
     * instance has the same spacing and it never makes two instances differ.
     */
    override val spacingConfiguration: SpacingConfig3? = null
    /**
     * This is always false for the same reason, yet equals and hashCode still include it.
     */
    val hideRightContainer: Boolean = false

    /**
     * Reads only the properties declared in this class and nothing inherited from
     * BaseTrackingData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextType6Data) return false

        if (bgImageData != other.bgImageData) return false
        if (topImageData != other.topImageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (subtitle4Data != other.subtitle4Data) return false
        if (actionItemData != other.actionItemData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false

        return hideRightContainer == other.hideRightContainer
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null counting as 0. The
     * Boolean adds 1231 for true or 1237 for false, the same values java.lang.Boolean.hashCode
     * uses. With every property null and the flag false, the result is 31*0+1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = bgImageData?.hashCode() ?: 0
        result = 31 * result + (topImageData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle4Data?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (if (hideRightContainer) 1231 else 1237)
        return result
    }

    override fun toString(): String {
        return "ZV2ImageTextSnippetDataType6(bgImageData=$bgImageData, topImageData=$topImageData, " +
            "titleData=$titleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, " +
            "subtitle3Data=$subtitle3Data, subtitle4Data=$subtitle4Data, actionItemData=$actionItemData, " +
            "spacingConfiguration=$spacingConfiguration, hideRightContainer=$hideRightContainer)"
    }

    object NetworkMapper  {
        /**
         * The title gets the white colour resource, and the top image gets a transparent tint with
         * option 5. Each text field receives its own dimension type (24, 39 or 12), passed as
         * given.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType6): V2ImageTextType6Data {
            val imageTextData =
                V2ImageTextType6Data(
                    bgImageData =
                        ZImageData.create(
                            networkData.imageData,
                        ),
                    topImageData =
                        ZImageData.create(
                            networkData.image2Data,
                            tint = R.color.color_transparent,
                            option = 5,
                        ),
                    titleData = ZTextData.create(
                        dimensionType = 24,
                        textData = networkData.titleData,
                        colorResId = R.color.sushi_white,
                    ),
                    subtitleData = ZTextData.create(
                        dimensionType = 24,
                        textData = networkData.subtitleData
                    ),
                    subtitle2Data = ZTextData.create(
                        dimensionType = 39,
                        textData = networkData.subtitle2Data,
                    ),
                    subtitle3Data = ZTextData.create(
                        dimensionType = 24,
                        textData = networkData.subtitle3Data,
                    ),
                    subtitle4Data = ZTextData.create(
                        dimensionType = 12,
                        textData = networkData.subtitle4Data,
                    ),
                    actionItemData = networkData.actionItemData,
                )

            // This runs after construction, so the tracking data is stored on the finished object
            // before it is returned.
            imageTextData.extractAndSaveBaseTrackingData(networkData)
            return imageTextData
        }
    }
}
