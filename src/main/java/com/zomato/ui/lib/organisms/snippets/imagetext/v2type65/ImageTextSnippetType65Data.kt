/*
 * Turns a network snippet payload into the UI model for an image-and-text snippet made of media,
 * top, middle and bottom containers plus a click action. NetworkDataConverter.fromNetworkData
 * reads the network object once and builds each container in turn. Media tags are passed through,
 * and text fields are wrapped by ZTextData.create with a fixed text type, color and, for some, a
 * line limit. Tag items and the end button are changed in place on the network objects through
 * apply. Tracking data and visible cards are set on the result only after it is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.UniversalRvData

/**
 * Every container may be null here, but fromNetworkData always fills all four. clickAction is a
 * var because it overrides a property from the implemented interfaces.
 */
data class ImageTextSnippetType65Data(
    val id: String? = null,
    val mediaContainer: MediaContainer? = null,
    val topContainer: TopContainer? = null,
    val middleContainer: MiddleContainer? = null,
    val bottomContainer: BottomContainer? = null,
    override var clickAction: ActionItemData? = null) : BaseSnippetData(), UniversalRvData, ActionsProvider,
    IClickActionHandler {

    /**
     * maxContainerHeight is a var, so it can be set again after the object is built.
     */
    data class MiddleContainer(
        val infoItems: List<InfoItemData>? = null,
        var maxContainerHeight: Int? = null) : Serializable

    /**
     * Each item is built from one network info item, with its own text styling for each of the
     * three subtitles.
     */
    data class InfoItemData(
        val leadingImage: ZImageData? = null,
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val subtitle3Data: ZTextData? = null) : Serializable

    /**
     * No field has a default, so every caller must pass all six values. The converter passes each
     * one, even when it is null.
     */
    data class MediaContainer(
        val imageData: ImageData?,
        val imageTagBottomContainer: ImageTagBottomContainer?,
        val topTrailingTag: TagData?,
        val bottomTrailingTag: TagData?,
        val topLeadingTag: TagData?,
        val bottomLeftTag: TagData?) : Serializable

    /**
     * The converter never passes titleMinLines, so converted data always keeps the default of 1.
     */
    data class TopContainer(
        val titleData: ZTextData? = null,
        val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
        val button: ButtonData? = null,
        val titleMinLines: Int = 1) : Serializable

    data class BottomContainer(
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val endButtonData: ButtonData? = null) : Serializable

    object NetworkDataConverter {
        /**
         * Builds the containers in a fixed order: media, top, middle, then bottom. It then
         * assembles the result and sets tracking data and visible cards on it.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetType65Data): ImageTextSnippetType65Data {
            val middleContainer = networkData.middleContainer
            val mediaContainer = MediaContainer(
                imageData = networkData.mediaContainer?.imageData,
                imageTagBottomContainer = networkData.mediaContainer?.imageTagBottomContainer?.apply {
                    // Only non-horizontal tag containers fold their items at the start
                    if (this.orientation?.name != "HORIZONTAL") {
                        // A null orientation also gives a name of null, which is not equal to
                        // "HORIZONTAL", so those items fold too. If items is null, nothing is
                        // marked.
                        this.items?.forEach {
                            // Sets the flag on the network payload's own item objects, because
                            // apply returns the same receiver it was called on.
                            it.shouldFoldAtStart = true
                        }
                    }
                },
                topTrailingTag = networkData.mediaContainer?.topTrailingTag,
                bottomTrailingTag = networkData.mediaContainer?.bottomTrailingTag,
                topLeadingTag = networkData.mediaContainer?.topLeadingTag,
                bottomLeftTag = networkData.mediaContainer?.bottomLeftTag)

            // The first argument of ZTextData.create is the text type
            val topContainer = TopContainer(
                titleData = ZTextData.create(31, networkData.topContainer?.titleData, textColor = R.color.sushi_grey_600, maxLines = 1),
                ratingSnippetItemData = networkData.topContainer?.ratingSnippetItemData,
                button = networkData.topContainer?.buttonData)

            // Stays an empty list when the middle container or its items are null, so the result's
            // middle container is never null.
            val finalInfoItems = mutableListOf<InfoItemData>()
            // Keeps the network order and makes exactly one InfoItemData for each network item.
            middleContainer?.infoItems?.forEach { item ->
                finalInfoItems.add(
                    InfoItemData(
                    leadingImage = ZImageData.create(item.leadingImage),
                    titleData = ZTextData.create(43, item.titleData, textColor = R.color.sushi_grey_900, maxLines = 1),
                    subtitle1Data = ZTextData.create(21, item.subtitle1Data, textColor = R.color.sushi_grey_500, maxLines = 1),
                    subtitle2Data = ZTextData.create(22, item.subtitle2Data, textColor = R.color.sushi_grey_900),
                    subtitle3Data = ZTextData.create(21, item.subtitle3Data, textColor = R.color.sushi_grey_500)))
            }

            // Carries the network height through. A null middle container gives a null height.
            val finalMiddleContainer = MiddleContainer(
                infoItems = finalInfoItems,
                maxContainerHeight = middleContainer?.maxContainerHeight
            )

            // Only a missing button type or size is filled: a null type becomes "solid" and a null
            // size becomes "medium". Values that are already set are kept.
            val bottomContainer = BottomContainer(
                titleData = ZTextData.create(36, networkData.bottomContainer?.titleData, textColor = R.color.sushi_black),
                subtitle1Data = ZTextData.create(22, networkData.bottomContainer?.subtitle1Data, textColor = R.color.sushi_blue_500),
                subtitle2Data = ZTextData.create(24, networkData.bottomContainer?.subtitle2Data, textColor = R.color.sushi_grey_500),
                endButtonData = networkData.bottomContainer?.endButtonData?.apply { type = type ?: "solid"; size = size ?: "medium" })

            return ImageTextSnippetType65Data(
                id = networkData.id,
                mediaContainer = mediaContainer,
                topContainer = topContainer,
                middleContainer = finalMiddleContainer,
                bottomContainer = bottomContainer,
                clickAction = networkData.clickAction).apply {
                // Passes the network payload to the base snippet's tracking extraction before the
                // object is returned.
                this.extractAndSaveBaseTrackingData(networkData)
                // visibleCards is not a constructor parameter, so it has to be copied here after
                // construction.
                this.visibleCards = networkData.visibleCards
                this.middleContainer?.maxContainerHeight = middleContainer?.maxContainerHeight
            }
        }
    }
}
