/*
 * Describes one video snippet, with Gson filling the annotated fields from JSON: media, title,
 * title1 and subtitle text, click and secondary actions, corner images, corner radius and a
 * background gradient. The remaining fields carry no @SerializedName or @Expose and hold layout
 * and runtime state such as span config, background color, height, items per screen, spacing,
 * section data and image size. Properties marked override satisfy the listed interfaces, so code
 * written against those types reaches them without knowing this class.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundAsImageInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.interfaces.SectionConfigInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.lib.data.media.Media

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.ExtraData

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, var ones
 * included, so changing cornerRadius, height or id on an instance held in a hash-based collection
 * changes its hash. Eight parameters have no default, so there is no no-argument constructor;
 * without a registered instance creator, Gson then builds instances without running the
 * constructor and defaults such as height = Int.MIN_VALUE or disableAnimationOnTap = false are not
 * applied. The height default differs from 0, so an unset height can be told apart from a zero
 * one.
 */
data class VideoSnippetDataType4(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,

    @SerializedName("media")
    @Expose
    val media: Media?,

    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("title1")
    @Expose
    val title1Data: TextData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData?,

    @SerializedName("bottom_trailing_image")
    @Expose
    val bottomTrailingImageData: ImageData? = null,

    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,

    @SerializedName("remove_corner_radius")
    @Expose
    var shouldRemoveCornerRadius: Boolean? = null,

    @SerializedName("end_bottom_image")
    @Expose
    val endBottomImageData: ImageData?,

    @SerializedName("end_top_image")
    @Expose
    val endTopImageData: ImageData? = null,

    @SerializedName("bg_gradient")
    @Expose
    val bgGradientColorData: GradientColorData? = null,

    override var spanLayoutConfig: NumberTextPair?,

    override var bgColor: ColorData?,

    override var extraData: ExtraData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    override var height: Int = Int.MIN_VALUE,

    override var noOfItemsPerScreen: Float? = null,

    val isSnippetLoadActionExecutedOnce: Boolean = false,

    val disableAnimationOnTap: Boolean? = false,

    override var spacingConfiguration: SpacingConfig? = null,

    override var sectionData: SectionsData? = null,

    var imageWidth : Int? = null,

    var imageHeight : Int? = null
) : BaseSnippetData(), ImageDTInterface, IdentifierInterface, SerializableModel, ActionsProvider,
    BackgroundColorProvider, SpanLayoutAware, SnippetDimension, BackgroundAsImageInterface,
    UniversalItemData, SerializableMarker, SpacingConfigurable, SectionConfigInterface
