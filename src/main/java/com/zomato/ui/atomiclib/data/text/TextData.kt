package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import unnamed.qy1

/**
 * A text of the server-driven UI: the text with its colour, font (weight and size), icons and
 * markdown flag. ZTextData.create turns it into what a ZTextView shows.
 */
open class TextData(
    @SerializedName("text") @qy1 var text: String? = null,
    @SerializedName("color") @qy1 var color: ColorData? = null,
    @SerializedName("font") @qy1 var font: TextSizeData? = null,
    @SerializedName("prefix_icon") @qy1 var prefixIcon: IconData? = null,
    @SerializedName("suffix_icon") @qy1 var suffixIcon: IconData? = null,
    @SerializedName("alignment") @qy1 var alignment: String? = null,
    @SerializedName("max_lines") @qy1 var maxLines: Int? = null,
    @SerializedName("prefix_text") @qy1 var prefixText: String? = null,
    @SerializedName("suffix_text") @qy1 var suffixText: String? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("max_char_limit") @qy1 var maxCharLimit: Int? = null,
    @SerializedName("letter_spacing") @qy1 var letterSpacing: Float? = null,
    @SerializedName("prefix_image") @qy1 var prefixImage: ImageData? = null,
    @SerializedName("is_markdown") @qy1 var isMarkdown: Int? = null,
    @SerializedName("markdown_version") @qy1 var markDownVersion: Int? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("is_clickable") @qy1 var isClickable: Boolean? = null,
    @SerializedName("gradient") @qy1 var gradientColorData: GradientColorData? = null,
    @SerializedName("animation") @qy1 var animationData: AnimationData? = null,
    @SerializedName("max_truncation_line_limit") @qy1 var maxTruncationLineLimit: Int? = null,
    @SerializedName("tail_text") @qy1 var tailText: TailTextData? = null,
    @SerializedName("accessibility_data") @qy1 var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("layout_config") @qy1 var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("container_animation") @qy1 var containerAnimation: List<ContainerAnimationData>? = null,
    @SerializedName("suffix_image") @qy1 var suffixImage: ImageData? = null,
    @SerializedName("suffix_button") @qy1 var suffixButton: ButtonData? = null,
    @SerializedName("should_not_adjust_font_size") @qy1 var shouldNotAdjustFontSize: Boolean? = null
) : Serializable {

    /** A template of this text in which a form puts the value typed into one of its fields. */
    @SerializedName("replacement_text") @qy1 var replacementText: String? = null

    /** The text shown after a truncated text ("read more"), with its colour. */
    data class TailTextData(
        @SerializedName("text") @qy1 val text: String? = null,
        @SerializedName("color") @qy1 val color: ColorData? = null
    ) : Serializable

    /** The values of [alignment]. */
    enum class ALIGNMENT {
        left, center, right
    }
}
