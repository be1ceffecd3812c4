/*
 * Holds one video snippet's content, which Gson parses from serialized names such as title,
 * video_data and button. It also carries fields without @SerializedName that are set at runtime.
 * The playback fields (position, duration, paused, ended, progress-bar animation) live on the same
 * instance as the content, so they take part in data-class equality and copy().
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SerializableCondition
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

data class CrystalVideoSnippetDataType1(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("video_data") @Expose val videoData: ContainerVideoData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("bottom_left_text") @Expose val bottomLeftText: TextData? = null,
    @SerializedName("snippet_bg_color") @Expose var snippetBgColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val id: String? = null,
    override var noOfItemsPerScreen: Float? = null,
    override var height: Int = 0,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    var isCurrentlyBeingViewed: Boolean = false,
    var isVideoProgressBarAnimating: Boolean = false,
    var currentVideoPosition: Long = 0,
    var hasPlaybackEnded: Boolean = false,
    var totalVideoDuration: Long = 0,
    var isPaused: Boolean = false,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(),
    IdentifierInterface,
    SerializableModel,
    DescriptiveTitleInterface,
    ImageInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    SnippetDimension,
    SerializableMarker,
    UniversalItemData,
    SerializableCondition {

    // The condition holds exactly while the item is flagged as currently viewed. The flag is read
    // live on each call, so setting isCurrentlyBeingViewed changes the result with no other step.
    override fun isSatisfied(): Boolean {
        return isCurrentlyBeingViewed
    }
}
