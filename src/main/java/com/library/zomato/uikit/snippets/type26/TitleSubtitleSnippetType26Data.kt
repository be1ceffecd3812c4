/*
 * Describes one title and subtitle card as read by Gson from a JSON object. It holds the title,
 * three subtitles, an icon, a right image, a single tag and a tag list, and border, background and
 * gradient colours. It also holds a radius config string, a click action, timeline fields, and
 * nested Header and Footer objects. It extends BaseSnippetData and implements the shared snippet
 * interfaces, so code written against those interfaces can read its title, subtitle, click action,
 * bgColor, span layout, visible cards and spacing without knowing this class. Properties are kept
 * as parsed, and the only logic is the label getter.
 */
package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.Expose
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

/**
 * shouldAddDecoration defaults to true and showTimeline to false, so leaving them out is not the
 * same as passing null. spanLayoutConfig, spacingConfiguration and bgColor have no SerializedName key. The
 * "bg_color" key sits on backgroundColor, not on the BackgroundColorProvider override bgColor, so
 * the two colours are set separately. subtitle2Data is a TagData, while the other subtitles are
 * TextData.
 */
class TitleSubtitleSnippetType26Data(
    @SerializedName("tag_data")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("tags_data")
    @Expose
    var tagsData: List<TagData>? = null,
    @SerializedName("header")
    @Expose
    var header: Header? = null,
    @SerializedName("footer")
    @Expose
    var footer: Footer? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("visible_cards")
    @Expose
    override var visibleCards: Float? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TagData? = null,
    @SerializedName("icon_data")
    @Expose
    var iconData: IconData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    val backgroundColor: ColorData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColor: GradientColorData? = null,
    @SerializedName("radius_config")
    @Expose
    val radiusConfig: String? = null,
    @SerializedName("subtitle_text_size")
    @Expose
    var subtitleTextSize: Int? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("filter_tags")
    @Expose
    var filterTags: List<String>? = null,
    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null,
    @SerializedName("should_add_decoration")
    @Expose
    var shouldAddDecoration: Boolean? = true,
    @SerializedName("highlight_id")
    var highlightId: String? = null,
    @SerializedName("show_timeline")
    @Expose
    var showTimeline: Boolean? = false,
    @SerializedName("timeline_state")
    @Expose
    var timelineState: String? = null,
    @SerializedName("timeline_color")
    @Expose
    var timelineColor: ColorData? = null,
    @SerializedName("timeline_type")
    @Expose
    var timelineType: String? = null,
    @SerializedName("timeline_title")
    @Expose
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
    // Labeled's label is computed from highlightId on each read rather than copied when the object
    // is built, so it follows any later assignment to the var highlightId. When highlight_id is
    // missing from the JSON, both highlightId and label are null. Two cards parsed with the same
    // highlight_id value report the same label.
    override val label: String? get() = highlightId
}
