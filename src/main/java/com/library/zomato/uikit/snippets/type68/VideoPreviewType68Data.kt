/*
 * Describes a type 68 video preview snippet as it arrives from JSON: a thumbnail, a play icon,
 * text, several tags, two buttons, a progress value, a click action and display flags. Gson maps
 * each JSON key to a nullable property, and the class overrides id, titleData, subtitleData and
 * clickAction to meet the interfaces it implements.
 */
package com.library.zomato.uikit.snippets.type68

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.SnippetData

/**
 * Several JSON keys differ from their property names, for example "video_url_thumbnail" maps to
 * videoUrl, "sub_title" to subtitleData, "progress" to videoProgress and "should_clip_bottom" to
 * clipBottom. Every parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson-built instances keep clipBottom as true when its key is absent, while the other properties
 * stay null. shouldShowAlpha and shouldShowGradient are var, so they can still be changed after
 * parsing, unlike the val properties.
 */
class VideoPreviewType68Data(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("count_text")
    @Expose
    val countText: TextData? = null,
    @SerializedName("video_url_thumbnail")
    @Expose
    val videoUrl: ImageData? = null,
    @SerializedName("image_play_video")
    @Expose
    val imagePlayUrl: ImageData? = null,
    @SerializedName("positive_button")
    @Expose
    val positiveButtonData: ButtonData? = null,
    @SerializedName("negative_button")
    @Expose
    val negativeButtonData: ButtonData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("sub_title")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("centre_text")
    @Expose
    val centreText: TextData? = null,
    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,
    @SerializedName("progress")
    @Expose
    val videoProgress: Int? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("should_show_alpha")
    @Expose
    var shouldShowAlpha: Boolean? = null,
    @SerializedName("should_show_gradient")
    @Expose
    var shouldShowGradient: Boolean? = null,
    @SerializedName("title_tag")
    @Expose
    val titleTagData: TagData? = null,
    @SerializedName("should_clip_bottom")
    @Expose
    val clipBottom: Boolean? = true,
    @SerializedName("video_info_tag")
    @Expose
    val videoInfoTag: TagData? = null

) : BaseSnippetData(), SnippetData, ActionsProvider, IClickActionHandler, TitleInterface, SubtitleInterface, IdentifierInterface
