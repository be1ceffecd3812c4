package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.Labeled
import unnamed.NumberTextPair
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * shouldAddDecoration defaults to true and showTimeline to false, so leaving them out is not the
 * same as passing null. spanLayoutConfig, spacingConfiguration and bgColor have no SerializedName key. The
 * "bg_color" key sits on backgroundColor, not on the BackgroundColorProvider override bgColor, so
 * the two colours are set separately. subtitle2Data is a TagData, while the other subtitles are
 * TextData.
 */
class TitleSubtitleSnippetType26Data(
    @SerializedName("tag_data")
    @qy1
    var tagData: TagData? = null,
    @SerializedName("tags_data")
    @qy1
    var tagsData: List<TagData>? = null,
    @SerializedName("header")
    @qy1
    var header: Header? = null,
    @SerializedName("footer")
    @qy1
    var footer: Footer? = null,
    @SerializedName("border_color")
    @qy1
    var borderColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("visible_cards")
    @qy1
    override var visibleCards: Float? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    var subtitle2Data: TagData? = null,
    @SerializedName("icon_data")
    @qy1
    var iconData: IconData? = null,
    @SerializedName("subtitle3")
    @qy1
    val subtitle3Data: TextData? = null,
    @SerializedName("right_image")
    @qy1
    val rightImage: ImageData? = null,
    @SerializedName("bg_color")
    @qy1
    val backgroundColor: ColorData? = null,
    @SerializedName("gradient")
    @qy1
    val gradientColor: GradientColorData? = null,
    @SerializedName("radius_config")
    @qy1
    val radiusConfig: String? = null,
    @SerializedName("subtitle_text_size")
    @qy1
    var subtitleTextSize: Int? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("filter_tags")
    @qy1
    var filterTags: List<String>? = null,
    @SerializedName("click_action")
    @qy1
    override var clickAction: ActionItemData? = null,
    @SerializedName("should_add_decoration")
    @qy1
    var shouldAddDecoration: Boolean? = true,
    @SerializedName("highlight_id")
    var highlightId: String? = null,
    @SerializedName("show_timeline")
    @qy1
    var showTimeline: Boolean? = false,
    @SerializedName("timeline_state")
    @qy1
    var timelineState: String? = null,
    @SerializedName("timeline_color")
    @qy1
    var timelineColor: ColorData? = null,
    @SerializedName("timeline_type")
    @qy1
    var timelineType: String? = null,
    @SerializedName("timeline_title")
    @qy1
    var timelineTitle: TextData? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    SpacingConfigurable,
    TitleInterface,
    SubtitleInterface,
    IClickActionHandler,
    Labeled {
    // The Labeled label is highlightId, so it is null whenever no highlight id has been set.
    override val label: String? get() = highlightId
}
