/*
 * Models one image, title and icon overlay snippet as Gson fills it from a JSON payload, mapping
 * snake_case keys to typed text, image, icon, button, color, tag and margin fields. It nests a
 * HeaderData for the header row. It extends BaseSnippetData and implements SnippetData and
 * SpacingProvider, overriding spacingConfiguration. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and Gson keeps those defaults for keys missing from the
 * JSON. The identifier, priority, click action, deeplink and timeline fields are private, so no
 * member in this class exposes them.
 */
package com.library.zomato.uikit.snippets.type62

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type13.ScrollingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class ImageTitleIconOverlaySnippetType62Data(
    @SerializedName("header_data")
    @Expose
    val headerData: HeaderData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subTitle: TextData? = null,

    @SerializedName("subtitle_1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("positive_action")
    @Expose
    val positiveAction: ButtonData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("margin_params")
    @Expose
    val marginParams: MarginParams? = null,

    @SerializedName("stroke_color")
    @Expose
    val strokeColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float = 0f,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("id")
    @Expose
    private val identifier: Int? = null,

    @SerializedName("priority")
    @Expose
    private var priority: Int = 1,

    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,

    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,

    @SerializedName("deeplink")
    @Expose
    private val deepLink: String? = null,

    extraMarginParams: MarginParams? = null,

    val secondaryMarginParams: MarginParams? = null,

    @SerializedName("texts_vertical_bias")
    @Expose
    var textsVerticalBias: Float = 0f,

    @SerializedName("show_timeline")
    @Expose
    private var showTimeline: Boolean? = false,

    @SerializedName("timeline_state")
    @Expose
    private var timelineState: String? = null,

    @SerializedName("timeline_color")
    @Expose
    private var timelineColor: ColorData? = null,

    @SerializedName("timeline_type")
    @Expose
    private var timelineType: String? = null,

    @SerializedName("scrolling_vertical_data")
    @Expose
    val scrollingVerticalData: ScrollingData? = null,

    @SerializedName("bottom_action")
    @Expose
    val bottomAction: ButtonData? = null,

    @SerializedName("timeline_title")
    @Expose
    private var timelineTitle: TextData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null

) : BaseSnippetData(), SnippetData, SpacingProvider
