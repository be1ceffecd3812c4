/*
 * Holds the display data for one image-and-text snippet: a title, two subtitles, a left icon, a
 * right image and button, top and bottom gradients, a background, corner radius, stroke width,
 * separator settings and a click action. Gson fills the annotated fields from JSON keys such as
 * "title" or "layoutConfig_data", and every field defaults to null, so a missing key leaves that
 * field unset.
 */
package com.library.zomato.uikit.snippets.type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.ActionsProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

data class ImageTextSnippetType58Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("bottom_gradient")
    @Expose
    val bottomGradient: GradientColorData? = null,

    @SerializedName("top_gradient")
    @Expose
    val topGradient: GradientColorData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null,

    @SerializedName("background_color")
    @Expose
    val backgroundColor: ColorData? = null,

    @SerializedName("layoutConfig_data")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("stroke_width")
    @Expose
    var strokeWidth: Int? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("separator_type")
    @Expose
    var separatorType: Int? = null,

    @SerializedName("separator_config_data")
    @Expose
    var separatorConfigData: LayoutConfigData? = null

) : UniversalItemData, SpacingConfigurable, Serializable, ActionsProvider
