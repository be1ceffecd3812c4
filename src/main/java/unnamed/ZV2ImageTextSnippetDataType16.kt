/*
 * Holds the UI-side model of an image-text type-16 snippet and builds it from the network
 * V2ImageTextSnippetDataType16. NetworkConverter.fromNetworkData wraps images and text into
 * ZImageData and ZTextData with fixed tints and colors, converts both containers, copies the
 * remaining fields, then sets a few mutable properties after construction. Equality, hashing and
 * toString cover the constructor values plus ratingSize but not the properties set later, so two
 * models that differ only in those compare equal.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer

/**
 * Constructor values are read-only except height, noOfItemsPerScreen and spanLayoutConfig, which
 * override mutable interface properties; changing one of those changes equals and hashCode, so an
 * instance must not be mutated while it is a key in a hash-based collection.
 */
class ZV2ImageTextSnippetDataType16(
    val imageData: ZImageData?,
    val titleData: ZTextData?,
    val subtitleData: ZTextData?,
    val multiTagData: MultiTagData?,
    val bottomContainer: ZV2ImageTextSnippetType16BottomContainerData?,
    val topContainer: ZV2ImageTextSnippetType16BottomContainerData?,
    val stepper: StepperData?,
    val subtitle2Data: ZTextData?,
    val subtitle3Data: ZTextData?,
    val subtitle4Data: ZTextData?,
    val subtitle5Data: ZTextData?,
    val subtitle5ImageData: ZImageData?,
    val actionItemData: ActionItemData?,
    val subtitleImageData: ZImageData?,
    val cornerRadius: Int?,
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    val rightToggleButton: ToggleButtonData?,
    val bottomLeftImage: ImageData?,
    val bottomRightTag: TagData?,
    val ratingData: List<RatingSnippetItemData>?,
    val topLeftImages: List<ImageData>?,
    val infoContainer: TopContainer?,
    val subTitleLineCount: Int,
    val maxContainerHeight: Int,
    val titleLineCount: Int,
    val topInfoContainer: TopContainer?,
    override var height: Int,
    override var noOfItemsPerScreen: Float?,
    val restaurantPayload: String?,
    override var spanLayoutConfig: NumberTextPair?) : BaseSnippetData(), UniversalItemData, ActionsProvider, SnippetDimension, SpanLayoutAware, VerticalSubtitleProvider, Labeled, ActionHolder, ToggleButtonProvider {

    /**
     * Fixed at "200" for every instance, so although equals and hashCode include it, it never
     * tells two instances apart.
     */
    val ratingSize: String = "200"

    /**
     * The Labeled label is this same constant, so every instance reports "200".
     */
    override val label: String get() = ratingSize
    /**
     * Read-only alias of verticalSubtitles, read afresh on each access.
     */
    val subtitles: List<VerticalSubtitleListingData>?
        get() = verticalSubtitles

    /**
     * Both toggle accessors return rightToggleButton, so the two interface entry points always
     * agree.
     */
    override fun getToggleButton(): ToggleButtonData? = rightToggleButton

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    /**
     * Starts at 0 and is left out of equals, hashCode and toString.
     */
    var visibleCardCount: Int = 0


    /**
     * Calls the SpanLayoutAware default explicitly, naming that interface as the super to use; the
     * override adds no logic of its own.
     */
    override fun getItemSpan(totalSpan: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(totalSpan)
    }

    /**
     * Compares the constructor values plus ratingSize field by field and returns at the first
     * difference; mainContainer, extraImage, topTag and visibleCardCount are ignored, and lists
     * and nested data compare by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZV2ImageTextSnippetDataType16) return false
        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (multiTagData != other.multiTagData) return false
        if (bottomContainer != other.bottomContainer) return false
        if (topContainer != other.topContainer) return false
        if (stepper != other.stepper) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (subtitle4Data != other.subtitle4Data) return false
        if (subtitle5Data != other.subtitle5Data) return false
        if (subtitle5ImageData != other.subtitle5ImageData) return false
        if (actionItemData != other.actionItemData) return false
        if (subtitleImageData != other.subtitleImageData) return false
        if (cornerRadius != other.cornerRadius) return false
        if (verticalSubtitles != other.verticalSubtitles) return false
        if (rightToggleButton != other.rightToggleButton) return false
        if (bottomLeftImage != other.bottomLeftImage) return false
        if (bottomRightTag != other.bottomRightTag) return false
        if (ratingData != other.ratingData) return false
        if (topLeftImages != other.topLeftImages) return false
        if (infoContainer != other.infoContainer) return false
        if (subTitleLineCount != other.subTitleLineCount) return false
        if (ratingSize != other.ratingSize) return false
        if (maxContainerHeight != other.maxContainerHeight) return false
        if (titleLineCount != other.titleLineCount) return false
        if (topInfoContainer != other.topInfoContainer) return false
        if (height != other.height) return false
        if (noOfItemsPerScreen != other.noOfItemsPerScreen) return false
        if (restaurantPayload != other.restaurantPayload) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with the multiplier 31, null counting as
     * 0 and Int fields added as they are; for example, if imageData hashes to 5 and titleData is
     * null, the result after the second step is 31 * 5 + 0 = 155. Int arithmetic wraps on
     * overflow, which still yields a usable hash.
     */
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (multiTagData?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (topContainer?.hashCode() ?: 0)
        result = 31 * result + (stepper?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle4Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle5Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle5ImageData?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)
        result = 31 * result + (subtitleImageData?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (verticalSubtitles?.hashCode() ?: 0)
        result = 31 * result + (rightToggleButton?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftImage?.hashCode() ?: 0)
        result = 31 * result + (bottomRightTag?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (topLeftImages?.hashCode() ?: 0)
        result = 31 * result + (infoContainer?.hashCode() ?: 0)
        result = 31 * result + subTitleLineCount
        result = 31 * result + ratingSize.hashCode()
        result = 31 * result + maxContainerHeight
        result = 31 * result + titleLineCount
        result = 31 * result + (topInfoContainer?.hashCode() ?: 0)
        result = 31 * result + height
        result = 31 * result + (noOfItemsPerScreen?.hashCode() ?: 0)
        result = 31 * result + (restaurantPayload?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same values equals compares, labelling subtitle2Data to subtitle5Data as
     * subtitle2 to subtitle5; the properties set after construction do not appear.
     */
    override fun toString(): String {
        return "ZV2ImageTextSnippetDataType16(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData" +
            ", multiTagData=$multiTagData, bottomContainer=$bottomContainer, topContainer=$topContainer, stepper=$stepper" +
            ", subtitle2=$subtitle2Data, subtitle3=$subtitle3Data, subtitle4=$subtitle4Data, subtitle5=$subtitle5Data" +
            ", subtitle5ImageData=$subtitle5ImageData, actionItemData=$actionItemData, subtitleImageData=$subtitleImageData, cornerRadius=" +
            "$cornerRadius, verticalSubtitles=$verticalSubtitles, rightToggleButton=$rightToggleButton, bottomLeftImage=$bottomLeftImage" +
            ", bottomRightTag=$bottomRightTag, ratingData=$ratingData, topLeftImages=$topLeftImages, infoContainer=$infoContainer" +
            ", subTitleLineCount=$subTitleLineCount, ratingSize=$ratingSize, maxContainerHeight=$maxContainerHeight, titleLineCount=" +
            "$titleLineCount, topInfoContainer=$topInfoContainer, height=$height, noOfItemsPerScreen=$noOfItemsPerScreen, restaurantPayload=" +
            "$restaurantPayload, spanLayoutConfig=$spanLayoutConfig)"
    }

    /**
     * Maps the network model to this UI model and then fills mainContainer, extraImage and topTag
     * after construction.
     */
    object NetworkConverter {
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType16): ZV2ImageTextSnippetDataType16 {
            // A missing image stays null; a present one is wrapped with a sushi_white tint.
            val imageData = networkData.imageData?.let {
                ZImageData.create(data = it, tint = R.color.sushi_white)
            }

            // Each text slot passes its own first argument to ZTextData.create (24 here, 22 for
            // subtitle and subtitle5, and 43, 1 and 45 for subtitles 2 to 4); subtitle, subtitle4
            // and subtitle5 also set a text color.
            val titleData = ZTextData.create(24, networkData.titleData)
            val subtitleData = ZTextData.create(22, networkData.subtitleData, textColor = R.color.sushi_grey_700)

            val multiTagData = networkData.multiTagData
            // The top container also goes through the bottom-container converter, so both end up
            // as ZV2ImageTextSnippetType16BottomContainerData.
            val bottomContainer = ZV2ImageTextSnippetType16BottomContainerData.Converter2.convert(networkData.bottomContainer)
            val topContainer = ZV2ImageTextSnippetType16BottomContainerData.Converter2.convert(networkData.topContainer)
            val stepper = networkData.stepper
            var subtitle2Data = ZTextData.create(43, networkData.subtitle2)
            var subtitle3Data = ZTextData.create(1, networkData.subtitle3)
            var subtitle4Data = ZTextData.create(45, networkData.subtitle4, textColor = R.color.sushi_color_white)
            val subtitle5Data = ZTextData.create(22, networkData.subtitle5, textColor = R.color.sushi_color_white)
            // The subtitle5 and subtitle prefix images become separate ZImageData fields; each is
            // null when its text or its prefixImage is null.
            val subtitle5ImageData = networkData.subtitle5?.prefixImage?.let { ZImageData.create(it) }
            val actionItemData = networkData.actionItemData
            val subtitleImageData = networkData.subtitleData?.prefixImage?.let { ZImageData.create(it) }
            val cornerRadius = networkData.cornerRadius
            // The constructor's subTitleLineCount is filled from the network
            // subTitleExtraLineCount.
            val subTitleLineCount = networkData.subTitleExtraLineCount
            val verticalSubtitles = networkData.verticalSubtitles
            val rightToggleButton = networkData.rightToggleButton
            val bottomRightTag = networkData.bottomRightTag
            val ratingData = networkData.ratingData
            val topLeftImages = networkData.topLeftImages
            val infoContainer = networkData.infoContainer
            val maxContainerHeight = networkData.maxContainerHeight
            val bottomLeftImage = networkData.bottomLeftImage
            val titleLineCount = networkData.titleLineCount
            val topInfoContainer = networkData.topInfoContainer
            val height = networkData.height
            val noOfItemsPerScreen = networkData.noOfItemsPerScreen
            val payload = networkData.restaurantPayload
            val spanLayoutConfig = networkData.spanLayoutConfig
            // Arguments up to subTitleLineCount are positional and must keep the constructor's
            // order; several neighbours share a type (four ZTextData subtitles, two container data
            // values), so a swap would still compile.
            return ZV2ImageTextSnippetDataType16(imageData, titleData, subtitleData, multiTagData, bottomContainer,
                topContainer, stepper, subtitle2Data, subtitle3Data, subtitle4Data, subtitle5Data,
                subtitle5ImageData, actionItemData, subtitleImageData, cornerRadius, verticalSubtitles, rightToggleButton, bottomLeftImage, bottomRightTag, ratingData, topLeftImages,
                infoContainer, subTitleLineCount, maxContainerHeight = maxContainerHeight, titleLineCount = titleLineCount,
                topInfoContainer = topInfoContainer, height = height, noOfItemsPerScreen = noOfItemsPerScreen, restaurantPayload = payload, spanLayoutConfig = spanLayoutConfig).apply {
                // These properties are set after construction; mainContainer, extraImage and
                // topTag come from differently named network fields and stay outside equals and
                // hashCode.
                visibleCards = networkData.visibleCards
                mainContainer = networkData.topTextContainer
                extraImage = networkData.prefixImageData
                topTag = networkData.bottomLeftTagData
                // Runs inside the same apply block, after the display fields are set, with the
                // whole network object.
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }

    /**
     * Filled by fromNetworkData from topTextContainer, prefixImageData and bottomLeftTagData; they
     * stay null when an instance is built directly through the constructor.
     */
    var mainContainer: TopContainer? = null
    var extraImage: ImageData? = null
    var topTag: TagData? = null
}
