package com.library.zomato.uikit.snippets.type34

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
import unnamed.qy1
import unnamed.UniversalItemData

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments,
 * and each reader must handle absence. The keys cross over: the String id that overrides the
 * interface member is tagged "identifier", while the private Int identifier is tagged "id".
 * Renaming either tag moves values between the two.
 */
class ImageTitleHorizontalSubtitleType34Data(
    @SerializedName("left_image")
    @qy1
    val imageData: ImageData? = null,
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("vertical_subtitles")
    @qy1
    val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @SerializedName("subtitle")
    @qy1
    val subtitle: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    @SerializedName("stroke_details")
    @qy1
    val strokeDetails: StrokeDetails? = null,
    @SerializedName("corner_radius")
    @qy1
    val cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @qy1
    val bgColor: ColorData? = null,
    @SerializedName("images_list")
    @qy1
    val imageList: List<ImageData>? = null,
    @SerializedName("elevation")
    @qy1
    val elevation: Float? = null,
    @SerializedName("positive_action")
    @qy1
    val positiveAction: ButtonData? = null,
    @SerializedName("subtitle_stroke")
    @qy1
    val subtitleStrokeData: StrokeDetails? = null,
    @SerializedName("id")
    @qy1
    private val identifier: Int? = null,
    @SerializedName("subtitle_1")
    @qy1
    val subtitle1: TextData? = null,
    @SerializedName("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @SerializedName("top_tag")
    @qy1
    val topTag: TagData? = null,
    @SerializedName("click_action")
    @qy1
    val clickAction: ActionItemData? = null,
    @SerializedName("container_bg_color")
    @qy1
    val imageContainerColor: ColorData? = null,
    @SerializedName("prefix_image")
    @qy1
    val prefixImage: ImageData? = null,
    @SerializedName("identifier")
    @qy1
    override val id: String? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    IdentifierInterface
