package com.library.zomato.uikit.snippets.type22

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so a field left out at construction stays null and
 * each reader must cope with that. The key names differ from the property names ("top_image" feeds
 * imageData, "subtitle1" feeds subtitleData, "top_icon" feeds iconData), so match on the key
 * string. spanLayoutConfig is the only field with no key annotation. It is a var, like
 * paddingParams and visibleCards, so it can be reassigned after construction.
 */
class ImageTitleSnippetType22Data(
    @kt5("top_image") @qy1
    override val imageData: ImageData? = null,
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 override val subtitle2Data: TextData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @kt5("padding_params") @qy1 var paddingParams: MarginParams? = null,
    @kt5("top_icon") @qy1 val iconData: IconData? = null,
    @kt5("top_right_icon") @qy1 val topRightIconData: IconData? = null,
    @kt5("top_right_icon_2") @qy1 val topRightIconData2: IconData? = null,
    @kt5("vertical_subtitles") @qy1 val verticalSubtitlesData: List<VerticalSubtitleListingData>? = null,
    @kt5("background_gradient") @qy1 val bgGradient: GradientColorData? = null,
    @kt5("stroke") @qy1 val stroke: StrokeDetails? = null,
    @kt5("corner_radii") @qy1 val cornerRadii: List<Float>? = null,
    @kt5("elevation") @qy1 val elevation: Int? = null,
    @kt5("visible_cards") @qy1 override var visibleCards: Float? = null,
    @kt5("image_top_icon") @qy1 val imageTopIcon: IconData? = null,
    @kt5("image_stroke_details") @qy1 val imageStrokeDetails: StrokeDetails? = null,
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
