/*
 * Holds the parsed JSON for a snippet that shows a left image, a title, several subtitle fields
 * and a list of vertical subtitles. It also carries card styling (stroke, corner radius,
 * background color, elevation), a list of images, a button, a click action, a top tag and a right
 * icon. Gson fills each field by its serialized key. Any key missing from the payload leaves that
 * field null.
 */
package com.library.zomato.uikit.snippets.type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can create the object with absent keys left null. Two keys carry ids. The "identifier"
 * string becomes the overridden id, while the "id" integer goes into the private identifier field.
 * Stroke settings come in two kinds: one for the whole card and one for the subtitle.
 */
class ImageTitleHorizontalSubtitleType34Data(
    @SerializedName("left_image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("stroke_details")
    @Expose
    val strokeDetails: StrokeDetails? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("images_list")
    @Expose
    val imageList: List<ImageData>? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,
    @SerializedName("positive_action")
    @Expose
    val positiveAction: ButtonData? = null,
    @SerializedName("subtitle_stroke")
    @Expose
    val subtitleStrokeData: StrokeDetails? = null,
    @SerializedName("id")
    @Expose
    private val identifier: Int? = null,
    @SerializedName("subtitle_1")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("container_bg_color")
    @Expose
    val imageContainerColor: ColorData? = null,
    @SerializedName("prefix_image")
    @Expose
    val prefixImage: ImageData? = null,
    @SerializedName("identifier")
    @Expose
    override val id: String? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    IdentifierInterface
