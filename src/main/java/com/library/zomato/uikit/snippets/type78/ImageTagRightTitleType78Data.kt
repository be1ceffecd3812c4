/*
 * Holds the parsed JSON for one snippet with a left image and tag, a title and subtitle, a right
 * title, icon or image, a button, and styling such as corner radii, stroke, gradient and
 * elevation. Gson fills each field from the key named in its SerializedName. Shared UI code reads
 * the id, title, subtitle, background colour and action through the implemented interfaces instead
 * of through this class.
 */
package com.library.zomato.uikit.snippets.type78

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type12.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key missing from the JSON keeps its null default, and a key sent as null also gives
 * null, so each field needs a null check. bgColor is the only var, so code can replace the
 * background colour after parsing. corner_radius and corner_radii are read into two separate
 * lists, and the entries in each list are themselves nullable.
 */
class ImageTagRightTitleType78Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("action_data") @Expose override val actionItemData: ActionItemData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("left_image_corner_radius") @Expose val leftImageCornerRadius: Float? = null,
    @SerializedName("image_tag") @Expose val imageTag: TagData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: List<Float?>? = null,
    @SerializedName("corner_radii") @Expose val cornerRadii: List<Float?>? = null,
    @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("image_stroke") @Expose val imageStroke: StrokeDetails? = null,
    @SerializedName("image_gradient") @Expose val imageBackgroundGradient: GradientColorData? = null,
    @SerializedName("elevation") @Expose val elevation: Int? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, TitleInterface, SubtitleInterface, BackgroundColorProvider,
    IdentifierInterface, ActionItemInterface
