/*
 * Holds the server-supplied content of one image-and-title snippet: an image, a title, two
 * subtitles, a click action, several icons, vertical subtitle rows and card styling such as
 * gradient, stroke, corner radii and elevation. Gson fills each annotated property from the JSON
 * key named in its @SerializedName, and UI code reads them through the interfaces the class
 * implements. Only paddingParams, visibleCards and spanLayoutConfig are var, so they alone can be
 * reassigned after parsing.
 */
package com.library.zomato.uikit.snippets.type22

import com.google.gson.annotations.Expose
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

class ImageTitleSnippetType22Data(
    @SerializedName("top_image") @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("padding_params") @Expose var paddingParams: MarginParams? = null,
    @SerializedName("top_icon") @Expose val iconData: IconData? = null,
    @SerializedName("top_right_icon") @Expose val topRightIconData: IconData? = null,
    @SerializedName("top_right_icon_2") @Expose val topRightIconData2: IconData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @SerializedName("background_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("stroke") @Expose val stroke: StrokeDetails? = null,
    @SerializedName("corner_radii") @Expose val cornerRadii: List<Float>? = null,
    @SerializedName("elevation") @Expose val elevation: Int? = null,
    @SerializedName("visible_cards") @Expose override var visibleCards: Float? = null,
    @SerializedName("image_top_icon") @Expose val imageTopIcon: IconData? = null,
    @SerializedName("image_stroke_details") @Expose val imageStrokeDetails: StrokeDetails? = null,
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
