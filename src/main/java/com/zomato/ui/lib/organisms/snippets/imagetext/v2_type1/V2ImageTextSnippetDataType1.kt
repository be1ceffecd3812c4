/*
 * Holds the payload of a v2 type 1 image-text snippet as Gson parses it. Through the provider
 * interfaces it implements, shared code can read the image, background colour, toggle button and
 * secondary click actions without knowing this type. The getters return stored values unchanged
 * and never apply a default, clamp or conversion. animationState is the only var, so it is the one
 * value here that changes after construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import unnamed.ActionsProvider
import unnamed.SecondaryActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.ToggleButtonDataProvider
import unnamed.UniversalItemData

/**
 * Every field is nullable with a null default, so any key may be absent from the payload. Most
 * fields are reached only through the getters below; image, subtitle, background colour and click
 * action are also read as properties.
 */
data class V2ImageTextSnippetDataType1(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("title_text")
    @Expose
    private val titleText: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override val bgColor: ColorData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    private val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    private val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("rating_snippets")
    @Expose
    private val ratingItems: List<RatingSnippetItemData>? = null,
    @SerializedName("bottom_rating_snippet")
    @Expose
    private val ratingSnippetData: RatingSnippetItemData? = null,
    @SerializedName("should_show_padding")
    @Expose
    private val shouldShowPadding: Boolean? = null,
    @SerializedName("corner_radius")
    @Expose
    private val radius: Int? = null,
    @SerializedName("should_remove_elevation")
    @Expose
    private val shouldRemoveElevation: Boolean? = null,
    @SerializedName("multi_tag")
    @Expose
    private val multiTagData: MultiTagData? = null,
    @SerializedName("gradient")
    @Expose
    private val gradientData: GradientColorData? = null,
    @SerializedName("tag1")
    @Expose
    private val tag1Data: TagData? = null,
    @SerializedName("top_left_tag")
    @Expose
    private val topLeftTagData: TagData? = null,
    @SerializedName("aspect_ratio")
    @Expose
    private val aspectRatio: Double? = null,
    @SerializedName("bottom_container")
    @Expose
    private val bottomContainer: ImageTagBottomContainer? = null,
    @SerializedName("tag")
    @Expose
    private val tagLayoutData: TagData? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    private val bottomRightTagData: TagData? = null,
    @SerializedName("bottom_left_tag")
    @Expose
    private val bottomLeftTagData: TagData? = null,
    @SerializedName("bottom_text")
    @Expose
    private val bottomTextData: TextData? = null,
    @SerializedName("bottom_gradient")
    @Expose
    private val bottomGradientData: GradientColorData? = null,
    @SerializedName("bottom_left_image")
    @Expose
    private val bottomLeftImage: ImageData? = null,
    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("stroke_color")
    @Expose
    val strokeColor: ColorData? = null
) : BaseSnippetData(),
    UniversalItemData,
    ImageInterface,
    ActionsProvider,
    BackgroundColorProvider,
    ToggleButtonDataProvider,
    SecondaryActionsProvider {

    /**
     * Set by the view's toggle animation; it lives on the data, so a rebind to the same data
     * picks it back up.
     */
    var animationState: Int = 0

    // imageData, subtitleData, clickAction and bgColor are public properties whose JVM getters
    // already take the names getImageData and so on. @JvmName gives these explicit functions other
    // JVM names to avoid the signature clash, while Kotlin callers still call getImageData().
    @JvmName("imageDataValue")
    fun getImageData(): ImageData? = imageData

    fun getTitleData(): TextData? = title

    @JvmName("subtitleDataValue")
    fun getSubtitleData(): TextData? = subtitleData

    fun getTitleText(): TextData? = titleText

    @JvmName("clickActionValue")
    fun getClickAction(): ActionItemData? = clickAction

    @JvmName("bgColorValue")
    fun getBgColor(): ColorData? = bgColor

    // Implements ToggleButtonDataProvider with the right_toggle_button value.
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    // Returns the same object as getToggleButtonData, so a change made through one is seen through
    // the other.
    fun getToggleState(): ToggleButtonData? = rightToggleButton

    fun getVerticalSubtitles(): List<VerticalSubtitleListingData>? = verticalSubtitles

    // rating_snippets is a list kept apart from the single bottom_rating_snippet that
    // getRatingSnippetData returns; neither is filled from the other.
    fun getRatingItems(): List<RatingSnippetItemData>? = ratingItems

    fun getRatingSnippetData(): RatingSnippetItemData? = ratingSnippetData

    // Stays null when should_show_padding is absent, so callers pick their own default instead of
    // reading null as false.
    fun getShouldShowPadding(): Boolean? = shouldShowPadding

    // Returned as parsed from corner_radius, with no unit conversion here; the caller decides what
    // unit it is in.
    fun getRadius(): Int? = radius

    fun getShouldRemoveElevation(): Boolean? = shouldRemoveElevation

    fun getMultiTagData(): MultiTagData? = multiTagData

    // gradient and bottom_gradient are separate keys; this getter never falls back to
    // getBottomGradientData.
    fun getGradientData(): GradientColorData? = gradientData

    // Each tag slot reads its own key (tag1, top_left_tag, tag, bottom_right_tag,
    // bottom_left_tag), so a tag is found only through the getter for the key it was sent under.
    fun getTag1Data(): TagData? = tag1Data

    fun getTopLeftTagData(): TagData? = topLeftTagData

    // Not checked here: a zero, negative or absent ratio reaches the caller as is, so a caller
    // dividing by it must guard.
    fun getAspectRatio(): Double? = aspectRatio

    fun getBottomContainer(): ImageTagBottomContainer? = bottomContainer

    fun getTagLayoutData(): TagData? = tagLayoutData

    fun getBottomRightTagData(): TagData? = bottomRightTagData

    fun getBottomLeftTagData(): TagData? = bottomLeftTagData

    fun getBottomTextData(): TextData? = bottomTextData

    fun getBottomGradientData(): GradientColorData? = bottomGradientData

    // bottom_left_image is private and read here, while top_left_image is a public property read
    // directly.
    fun getBottomLeftImage(): ImageData? = bottomLeftImage
}
