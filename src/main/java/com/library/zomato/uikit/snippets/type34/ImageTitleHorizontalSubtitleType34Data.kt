package com.library.zomato.uikit.snippets.type34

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
import unnamed.kt5
import unnamed.UniversalItemData

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments,
 * and each reader must handle absence. The keys cross over: the String id that overrides the
 * interface member is tagged "identifier", while the private Int identifier is tagged "id".
 * Renaming either tag moves values between the two.
 */
class ImageTitleHorizontalSubtitleType34Data(
    @kt5("left_image")
    @qy1
    val imageData: ImageData? = null,
    @kt5("title")
    @qy1
    val title: TextData? = null,
    @kt5("vertical_subtitles")
    @qy1
    val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @kt5("subtitle")
    @qy1
    val subtitle: TextData? = null,
    @kt5("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    @kt5("stroke_details")
    @qy1
    val strokeDetails: StrokeDetails? = null,
    @kt5("corner_radius")
    @qy1
    val cornerRadius: Float? = null,
    @kt5("bg_color")
    @qy1
    val bgColor: ColorData? = null,
    @kt5("images_list")
    @qy1
    val imageList: List<ImageData>? = null,
    @kt5("elevation")
    @qy1
    val elevation: Float? = null,
    @kt5("positive_action")
    @qy1
    val positiveAction: ButtonData? = null,
    @kt5("subtitle_stroke")
    @qy1
    val subtitleStrokeData: StrokeDetails? = null,
    @kt5("id")
    @qy1
    private val identifier: Int? = null,
    @kt5("subtitle_1")
    @qy1
    val subtitle1: TextData? = null,
    @kt5("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @kt5("top_tag")
    @qy1
    val topTag: TagData? = null,
    @kt5("click_action")
    @qy1
    val clickAction: ActionItemData? = null,
    @kt5("container_bg_color")
    @qy1
    val imageContainerColor: ColorData? = null,
    @kt5("prefix_image")
    @qy1
    val prefixImage: ImageData? = null,
    @kt5("identifier")
    @qy1
    override val id: String? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    IdentifierInterface
