package com.library.zomato.uikit.snippets.type22

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type12.StrokeDetails
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so a field left out at construction stays null and
 * each reader must cope with that. The key names differ from the property names ("top_image" feeds
 * imageData, "subtitle1" feeds subtitleData, "top_icon" feeds iconData), so match on the key
 * string. spanLayoutConfig is the only field with no key annotation. It is a var, like
 * paddingParams and visibleCards, so it can be reassigned after construction.
 */
class ImageTitleSnippetType22Data(
    @SerializedName("top_image") @qy1
    override val imageData: ImageData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 override val subtitle2Data: TextData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("padding_params") @qy1 var paddingParams: MarginParams? = null,
    @SerializedName("top_icon") @qy1 val iconData: IconData? = null,
    @SerializedName("top_right_icon") @qy1 val topRightIconData: IconData? = null,
    @SerializedName("top_right_icon_2") @qy1 val topRightIconData2: IconData? = null,
    @SerializedName("vertical_subtitles") @qy1 val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @SerializedName("background_gradient") @qy1 val bgGradient: GradientColorData? = null,
    @SerializedName("stroke") @qy1 val stroke: StrokeDetails? = null,
    @SerializedName("corner_radii") @qy1 val cornerRadii: List<Float>? = null,
    @SerializedName("elevation") @qy1 val elevation: Int? = null,
    @SerializedName("visible_cards") @qy1 override var visibleCards: Float? = null,
    @SerializedName("image_top_icon") @qy1 val imageTopIcon: IconData? = null,
    @SerializedName("image_stroke_details") @qy1 val imageStrokeDetails: StrokeDetails? = null,
    override var spanLayoutConfig: NumberTextPair? = null
) : BaseSnippetData(),
    TitleInterface,
    SubtitleInterface,
    Subtitle2Interface,
    UniversalItemData,
    ImageInterface,
    IClickActionHandler,
    ActionsProvider,
    SpanLayoutAware
