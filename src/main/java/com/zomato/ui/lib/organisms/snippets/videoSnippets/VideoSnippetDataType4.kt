package com.zomato.ui.lib.organisms.snippets.videoSnippets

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
import unnamed.qy1

/**
 * As a data class, equals, hashCode and copy cover every constructor property, var ones included;
 * changing a var after putting the instance in a hashed collection leaves it under a stale hash.
 */
data class VideoSnippetDataType4(
    @SerializedName("image")
    @qy1
    override val imageData: ImageData?,

    @SerializedName("media")
    @qy1
    val media: Media?,

    @SerializedName("title")
    @qy1
    override val titleData: TextData?,

    @SerializedName("title1")
    @qy1
    val title1Data: TextData? = null,

    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData?,

    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData?,

    @SerializedName("bottom_trailing_image")
    @qy1
    val bottomTrailingImageData: ImageData? = null,

    @SerializedName("corner_radius")
    @qy1
    var cornerRadius: Float? = null,

    @SerializedName("remove_corner_radius")
    @qy1
    var shouldRemoveCornerRadius: Boolean? = null,

    @SerializedName("end_bottom_image")
    @qy1
    val endBottomImageData: ImageData?,

    @SerializedName("end_top_image")
    @qy1
    val endTopImageData: ImageData? = null,

    @SerializedName("bg_gradient")
    @qy1
    val bgGradientColorData: GradientColorData? = null,

    override var spanLayoutConfig: NumberTextPair?,

    override var bgColor: ColorData?,

    override var extraData: ExtraData? = null,

    @SerializedName("id")
    @qy1
    override var id: String? = null,

    @SerializedName("secondary_click_actions")
    @qy1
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
