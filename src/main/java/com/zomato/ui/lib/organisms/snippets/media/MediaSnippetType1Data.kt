/*
 * Holds the parsed JSON for one media snippet, with Gson filling each field by its serialized
 * name. The snippet reports a pager indicator type from the kind of media payload it carries. The
 * companion builds a copy that differs only in its click action, carrying the private type along.
 */
package com.zomato.ui.lib.organisms.snippets.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.overflowindicator.CustomPagerIndicatorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Snippet data for one media item. type is private, so copyWithClickAction is how a copy keeps
 * it.
 */
data class MediaSnippetType1Data(
    @SerializedName("media_content") @Expose val mediaContent: Media? = null,
    @SerializedName("center_image") @Expose val centerImage: ImageData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("top_right_container") @Expose val topRightContainer: V2ImageTextTopContainer? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("type") @Expose private val type: String? = null
) : BaseSnippetData(),
    ActionsProvider,
    UniversalItemData,
    CustomPagerIndicatorData,
    IdentifierInterface {


    // 1 for video media, 0 otherwise
    override fun getCustomIndicatorType(): Int {
        // Only a NetworkVideoData payload counts as video; a null mediaContent or a null payload
        // falls to the else branch and gives 0.
        val payload = mediaContent?.payload
        return when (payload) {
            is NetworkVideoData -> 1
            else -> 0
        }
    }

    companion object {
        @JvmStatic
        fun copyWithClickAction(
            data: MediaSnippetType1Data,
            clickAction: ActionItemData?
        ): MediaSnippetType1Data {
            // Every other field is taken from data unchanged. A null clickAction gives a copy with
            // no click action, even when data had one.
            return MediaSnippetType1Data(
                mediaContent = data.mediaContent,
                centerImage = data.centerImage,
                clickAction = clickAction,
                topRightContainer = data.topRightContainer,
                id = data.id,
                type = data.type
            )
        }
    }
}
