/*
 * Holds the display data for a type 5 text snippet: title, three subtitles, prefix icon, left
 * image, background, radii and top separator. NetworkDataMapper turns a TextSnippetType5Data into
 * this type. It wraps raw text, icons and images through their create factories and copies the
 * remaining fields as they are.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data

data class ZTextSnippetType5Data(
    val prefixIconData: ZIconData?,
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val subtitle3Data: ZTextData?,
    val leftImageData: ZImageData?,
    override val gradientColorData: GradientColorData?,
    override var bgColor: ColorData?,
    override val spacingConfiguration: SpacingConfig? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val clickAction: ActionItemData?,
    val topSeparator: SnippetConfigSeparator?,
    override var bottomRadius: Float?,
    override var topRadius: Float?
) : BaseSnippetData(),
    SpacingConfigurable,
    UniversalItemData,
    BackgroundColorProvider,
    BgColorAware {

    object NetworkDataMapper {
        /**
         * The title's prefix icon becomes a separate prefixIconData and is then cleared on the
         * network object before titleData is built from it, because named arguments run in the
         * order written. As a result, the title is passed without its icon, and mapping the same
         * object again finds no icon. Subtitles pass R.color.sushi_grey_600 as defaultTextColor.
         * spacingConfiguration and layoutConfigData stay null.
         */
        @JvmStatic
        fun fromNetworkData(networkData: TextSnippetType5Data) = ZTextSnippetType5Data(
            prefixIconData = ZIconData.create(
                networkData.titleData?.prefixIcon
            ).also { networkData.titleData?.prefixIcon = null },
            titleData = ZTextData.create(
                25,
                networkData.titleData
            ),
            subtitle1Data = ZTextData.create(
                23,
                networkData.subtitle1Data,
                defaultTextColor = R.color.sushi_grey_600
            ),
            subtitle2Data = ZTextData.create(
                23,
                networkData.subtitle2Data,
                defaultTextColor = R.color.sushi_grey_600
            ),
            subtitle3Data = ZTextData.create(
                23,
                networkData.subtitle3Data,
                defaultTextColor = R.color.sushi_grey_600
            ),
            leftImageData = ZImageData.create(networkData.leftImageData),
            gradientColorData = networkData.gradientColorData,
            bgColor = networkData.bgColor,
            clickAction = networkData.clickAction,
            topSeparator = networkData.topSeparator,
            bottomRadius = networkData.bottomRadius,
            topRadius = networkData.topRadius,
        ).apply {
            // Tracking data and border are not constructor parameters, so they are copied onto the
            // new object after it is built.
            extractAndSaveBaseTrackingData(networkData)
            border = networkData.border
        }
    }
}
