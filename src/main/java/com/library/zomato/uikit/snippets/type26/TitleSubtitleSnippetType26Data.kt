package com.library.zomato.uikit.snippets.type26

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
import unnamed.kt5
import unnamed.qy1

/**
 * shouldAddDecoration defaults to true and showTimeline to false, so leaving them out is not the
 * same as passing null. spanLayoutConfig, spacingConfiguration and bgColor have no kt5 key. The
 * "bg_color" key sits on backgroundColor, not on the BackgroundColorProvider override bgColor, so
 * the two colours are set separately. subtitle2Data is a TagData, while the other subtitles are
 * TextData.
 */
class TitleSubtitleSnippetType26Data(
    @kt5("tag_data")
    @qy1
    var tagData: TagData? = null,
    @kt5("tags_data")
    @qy1
    var tagsData: List<TagData>? = null,
    @kt5("header")
    @qy1
    var header: Header? = null,
    @kt5("footer")
    @qy1
    var footer: Footer? = null,
    @kt5("border_color")
    @qy1
    var borderColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @kt5("visible_cards")
    @qy1
    override var visibleCards: Float? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @kt5("title")
    @qy1
    override val titleData: TextData? = null,
    @kt5("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @kt5("subtitle2")
    @qy1
    var subtitle2Data: TagData? = null,
    @kt5("icon_data")
    @qy1
    var iconData: IconData? = null,
    @kt5("subtitle3")
    @qy1
    val subtitle3Data: TextData? = null,
    @kt5("right_image")
    @qy1
    val rightImage: ImageData? = null,
    @kt5("bg_color")
    @qy1
    val backgroundColor: ColorData? = null,
    @kt5("gradient")
    @qy1
    val gradientColor: GradientColorData? = null,
    @kt5("radius_config")
    @qy1
    val radiusConfig: String? = null,
    @kt5("subtitle_text_size")
    @qy1
    var subtitleTextSize: Int? = null,
    override var bgColor: ColorData? = null,
    @kt5("filter_tags")
    @qy1
    var filterTags: List<String>? = null,
    @kt5("click_action")
    @qy1
    override var clickAction: ActionItemData? = null,
    @kt5("should_add_decoration")
    @qy1
    var shouldAddDecoration: Boolean? = true,
    @kt5("highlight_id")
    var highlightId: String? = null,
    @kt5("show_timeline")
    @qy1
    var showTimeline: Boolean? = false,
    @kt5("timeline_state")
    @qy1
    var timelineState: String? = null,
    @kt5("timeline_color")
    @qy1
    var timelineColor: ColorData? = null,
    @kt5("timeline_type")
    @qy1
    var timelineType: String? = null,
    @kt5("timeline_title")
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
