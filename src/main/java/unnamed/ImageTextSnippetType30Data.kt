/*
 * Holds the display model for an image-and-text card with up to four text lines, an optional
 * button, colours, corner settings and click actions, and builds it from the network model
 * V2ImageTextSnippetDataType30. The nested Factory copies most network fields across unchanged and
 * wraps each of the four text fields through ZTextData.Companion.create with a fixed style number
 * and a grey text colour. It then sets visibleCards and tracking data on the built object. Fields
 * the factory does not pass keep their constructor defaults.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30

/**
 * Every property is optional, so an instance can be built with no arguments; cornerType defaults
 * to ROUNDED and isImageRounded to true. layoutConfigData and identificationData are var, so they
 * can be changed after construction.
 */
data class ImageTextSnippetType30Data(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val button: ButtonData? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    val bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    override var identificationData: IdentificationData? = null,
    val cornerType: CornerType = CornerType.ROUNDED,
    val cornerRadius: Float? = null,
    override val spacingConfiguration: SpacingConfigurationHolder? = null,
    val isImageRounded: Boolean = true,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val gradientColorData: GradientColorData? = null,
    val cardUIData: CardUIData? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable {

    /**
     * Lists all 19 constructor properties in order. State assigned outside the constructor, such
     * as visibleCards, does not appear in the string.
     */
    override fun toString(): String =
        "ZV2ImageTextSnippetDataType30(image=$imageData, title=$titleData, subtitle=$subtitleData, " +
            "subtitle2=$subtitle2Data, subtitle3=$subtitle3Data, button=$button, bottomSeparator=$bottomSeparator, " +
            "bgColor=$bgColor, borderColor=$borderColor, clickAction=$clickAction, " +
            "layoutConfigData=$layoutConfigData, identificationData=$identificationData, cornerType=$cornerType, " +
            "cornerRadius=$cornerRadius, spacingConfiguration=$spacingConfiguration, " +
            "isImageRounded=$isImageRounded, secondaryClickActions=$secondaryClickActions, " +
            "gradientColorData=$gradientColorData, cardUIData=$cardUIData)"

    /**
     * Entry point for turning the network model into this class.
     */
    object Factory {
        /**
         * layoutConfigData, cornerType, cornerRadius, spacingConfiguration and isImageRounded are
         * not read from networkData, so the result always carries their defaults: null, ROUNDED,
         * null, null and true.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType30): ImageTextSnippetType30Data {
            // The first argument to create differs per line: 35 for title and subtitle3, 14 for
            // subtitle and 11 for subtitle2. Title and subtitle3 get sushi_grey_900; the two
            // subtitles get sushi_grey_500.
            val snippetData = ImageTextSnippetType30Data(
                imageData = networkData.imageData,
                titleData =
                    ZTextData.Companion.create(
                        35,
                        networkData.titleData,
                        textColor = R.color.sushi_grey_900
                    ),
                subtitleData =
                    ZTextData.Companion.create(
                        14,
                        networkData.subtitleData,
                        textColor = R.color.sushi_grey_500
                    ),
                subtitle2Data =
                    ZTextData.Companion.create(
                        11,
                        networkData.subtitle2Data,
                        textColor = R.color.sushi_grey_500
                    ),
                subtitle3Data =
                    ZTextData.Companion.create(
                        35,
                        networkData.subtitle3Data,
                        textColor = R.color.sushi_grey_900
                    ),
                button = networkData.button,
                bottomSeparator = networkData.bottomSeparator,
                bgColor = networkData.bgColor,
                borderColor = networkData.borderColor,
                clickAction = networkData.clickAction,
                identificationData = networkData.identificationData,
                secondaryClickActions = networkData.secondaryClickActions,
                gradientColorData = networkData.gradientColorData,
                cardUIData = networkData.obtainCardUIData()
            )

            // visibleCards is not a constructor parameter, so it can only be copied by assignment
            // after the object exists.
            snippetData.visibleCards = networkData.visibleCards
            // Runs on the finished object, with the network model as the source of the tracking
            // data.
            snippetData.extractAndSaveBaseTrackingData(networkData)
            return snippetData
        }
    }
}
