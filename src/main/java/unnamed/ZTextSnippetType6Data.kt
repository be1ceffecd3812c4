/*
 * Text snippet type 6 data: NetworkMapper builds it from a network TextSnippetType6Data, wrapping
 * each text with a fixed number and default colour, and equals, hashCode and toString are written
 * by hand over the five constructor values, isExpanded and bgColor.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data

class ZTextSnippetType6Data(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val expandableDescription: ZTextData? = null,
    val bottomContainer: ZTextSnippetType6BottomContainer? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {
    override var bgColor: ColorData? = null
    /**
     * Starts false for every instance, mapped ones too; equals and hashCode include it, so
     * changing it while the object is a HashMap key or in a HashSet loses the entry.
     */
    var isExpanded = false

    class NetworkMapper {
        companion object {
            /**
             * Each call builds a new object; every text except the title is given a colour
             * resource, grey 600 except grey 900 for the description and bottom subtitle.
             */
            @JvmStatic
            fun fromNetworkData(networkData: TextSnippetType6Data): ZTextSnippetType6Data {
                val titleData = ZTextData.create(
                    26,
                    networkData.titleData
                )

                val subtitle1Data = ZTextData.create(
                    12,
                    networkData.subtitle1Data,
                    colorResId = R.color.sushi_grey_600
                )

                val subtitle2Data = ZTextData.create(
                    12,
                    networkData.subtitle2Data,
                    colorResId = R.color.sushi_grey_600
                )

                val expandableDescription = ZTextData.create(
                    24,
                    networkData.expandableDescription,
                    colorResId = R.color.sushi_grey_900
                )

                val networkBottomContainer = networkData.bottomContainer
                // No network bottom container gives null; otherwise its two texts are wrapped and
                // its right button and background colour pass through unchanged.
                val bottomContainer = if (networkBottomContainer != null) {
                    ZTextSnippetType6BottomContainer(
                        ZTextData.create(
                            12,
                            networkBottomContainer.titleData,
                            colorResId = R.color.sushi_grey_600
                        ),
                        ZTextData.create(
                            22,
                            networkBottomContainer.subtitle1Data,
                            colorResId = R.color.sushi_grey_900
                        ),
                        networkBottomContainer.rightButtonData,
                        networkBottomContainer.bgColor
                    )
                } else {
                    null
                }

                // border and bgColor aren't constructor parameters, so apply sets them on the new
                // object before it is returned.
                return ZTextSnippetType6Data(titleData, subtitle1Data, subtitle2Data, expandableDescription, bottomContainer).apply {
                    border = networkData.border
                    bgColor = networkData.bgColor
                }
            }
        }
    }

    /**
     * Only these seven values are compared, in turn, returning false at the first difference;
     * border is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZTextSnippetType6Data) {
            return false
        }
        if (titleData != other.titleData) {
            return false
        }
        if (subtitle1Data != other.subtitle1Data) {
            return false
        }
        if (subtitle2Data != other.subtitle2Data) {
            return false
        }
        if (expandableDescription != other.expandableDescription) {
            return false
        }
        if (bottomContainer != other.bottomContainer) {
            return false
        }
        if (isExpanded != other.isExpanded) {
            return false
        }
        return bgColor == other.bgColor
    }

    /**
     * Folds the same seven values in the same order, 0 for null, so equal objects hash alike; e.g.
     * all null and isExpanded false gives 0 up to isExpanded, then 1237 (false's hash), then 1237
     * * 31 = 38347.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = result * 31 + (subtitle1Data?.hashCode() ?: 0)
        result = result * 31 + (subtitle2Data?.hashCode() ?: 0)
        result = result * 31 + (expandableDescription?.hashCode() ?: 0)
        result = result * 31 + (bottomContainer?.hashCode() ?: 0)
        result = result * 31 + isExpanded.hashCode()
        return result * 31 + (bgColor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ZTextSnippetType6Data(titleData=$titleData, subtitle1Data=$subtitle1Data, subtitle2Data=$subtitle2Data, expandableDescription=$expandableDescription, bottomContainer=$bottomContainer, isExpanded=$isExpanded, bgColor=$bgColor)"
    }
}
