/*
 * Holds the display data for a title row: title and subtitle text, images, tags, buttons, colours,
 * spacing, corner and accessibility settings, all passed in through the constructor. Gson fills
 * the properties that carry @SerializedName from those JSON keys, while the rest are supplied in
 * code. The class implements the shared snippet interfaces, so code working through those
 * interfaces can read its id, spacing and content description and can read or reassign its
 * position, colours, radii, border and highlight.
 */
package com.zomato.ui.lib.utils.rv.data

import androidx.lifecycle.LiveData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

import unnamed.BgColorAware
import unnamed.BorderProvider
import unnamed.ContentDescriptionProvider
import unnamed.CornerRadiusData
import unnamed.HighlightDataHolder
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

data class TitleRvData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    val buttonData: ButtonData? = null,
    @SerializedName("left_image")
    @Expose
    val titleImage: ImageData? = null,
    val isAllCaps: Boolean = false,
    val isTextWrapped: Boolean = false,
    val textData: ZTextData? = null,
    val letterSpacing: Float? = 0f,
    val hideRightButtonLD: LiveData<Boolean>? = null,
    @SerializedName("right_button")
    @Expose
    private val rightIconButton: IconData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    override val id: String? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override var position: Int = Int.MIN_VALUE,
    val buttonTextSpacing: Int? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: List<TagData>? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("bottom_image")
    @Expose
    val bottomImage: ImageData? = null,

    @SerializedName("accessibility_info")
    @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null,
    val disableSnippetTracking: Boolean = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var highlightData: SnippetHighlightData? = null,
    override var border: Border? = null,
    val shouldRemoveOffset: Boolean? = null,
    @SerializedName("bg_gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null
) : TitleInterface,
    UniversalItemData,
    BackgroundColorProvider,
    IdentifierInterface,
    SpacingConfigurable,
    SnippetPositionalInterface,
    CornerRadiusData,
    HighlightDataHolder,
    ContentDescriptionProvider,
    BorderProvider,
    BgColorAware
