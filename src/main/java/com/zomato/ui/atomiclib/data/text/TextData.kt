/*
 * Describes one server-sent text for Gson: each field maps to a JSON key through @SerializedName
 * and @Expose. Every field is a nullable var defaulting to null, so a missing key leaves it null
 * and each consumer picks its own fallback. isMarkdown is an Int flag, not a Boolean.
 * replacementText is declared in the body, so it is not a constructor parameter and can only be
 * set after construction, though Gson still fills it reflectively. The class is open and
 * Serializable, so subclasses can add fields. Java serialization of a TextData also needs the type
 * of each non-null field, such as TailTextData, to be Serializable.
 */
package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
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

/**
 * A text of the server-driven UI: the text with its colour, font (weight and size), icons and
 * markdown flag. ZTextData.create turns it into what a ZTextView shows.
 */
open class TextData(
    @SerializedName("text") @Expose var text: String? = null,
    @SerializedName("color") @Expose var color: ColorData? = null,
    @SerializedName("font") @Expose var font: TextSizeData? = null,
    @SerializedName("prefix_icon") @Expose var prefixIcon: IconData? = null,
    @SerializedName("suffix_icon") @Expose var suffixIcon: IconData? = null,
    @SerializedName("alignment") @Expose var alignment: String? = null,
    @SerializedName("max_lines") @Expose var maxLines: Int? = null,
    @SerializedName("prefix_text") @Expose var prefixText: String? = null,
    @SerializedName("suffix_text") @Expose var suffixText: String? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("max_char_limit") @Expose var maxCharLimit: Int? = null,
    @SerializedName("letter_spacing") @Expose var letterSpacing: Float? = null,
    @SerializedName("prefix_image") @Expose var prefixImage: ImageData? = null,
    @SerializedName("is_markdown") @Expose var isMarkdown: Int? = null,
    @SerializedName("markdown_version") @Expose var markDownVersion: Int? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("is_clickable") @Expose var isClickable: Boolean? = null,
    @SerializedName("gradient") @Expose var gradientColorData: GradientColorData? = null,
    @SerializedName("animation") @Expose var animationData: AnimationData? = null,
    @SerializedName("max_truncation_line_limit") @Expose var maxTruncationLineLimit: Int? = null,
    @SerializedName("tail_text") @Expose var tailText: TailTextData? = null,
    @SerializedName("accessibility_data") @Expose var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("layout_config") @Expose var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("container_animation") @Expose var containerAnimation: List<ContainerAnimationData>? = null,
    @SerializedName("suffix_image") @Expose var suffixImage: ImageData? = null,
    @SerializedName("suffix_button") @Expose var suffixButton: ButtonData? = null,
    @SerializedName("should_not_adjust_font_size") @Expose var shouldNotAdjustFontSize: Boolean? = null
) : Serializable {

    /** A template of this text in which a form puts the value typed into one of its fields. */
    @SerializedName("replacement_text") @Expose var replacementText: String? = null

    /** The text shown after a truncated text ("read more"), with its colour. */
    data class TailTextData(
        @SerializedName("text") @Expose val text: String? = null,
        @SerializedName("color") @Expose val color: ColorData? = null
    ) : Serializable

    /** The values of [alignment]. */
    enum class ALIGNMENT {
        /**
         * The constants are lowercase, so ALIGNMENT.valueOf matches a string such as "center"
         * exactly. Any other casing or unknown string makes valueOf throw
         * IllegalArgumentException.
         */
        left, center, right
    }
}
