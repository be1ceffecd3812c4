package com.zomato.ui.atomiclib.data.text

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
import unnamed.kt5
import unnamed.qy1

/**
 * A text of the server-driven UI: the text with its colour, font (weight and size), icons and
 * markdown flag. ZTextData.create turns it into what a ZTextView shows.
 */
open class TextData(
    @kt5("text") @qy1 var text: String? = null,
    @kt5("color") @qy1 var color: ColorData? = null,
    @kt5("font") @qy1 var font: TextSizeData? = null,
    @kt5("prefix_icon") @qy1 var prefixIcon: IconData? = null,
    @kt5("suffix_icon") @qy1 var suffixIcon: IconData? = null,
    @kt5("alignment") @qy1 var alignment: String? = null,
    @kt5("max_lines") @qy1 var maxLines: Int? = null,
    @kt5("prefix_text") @qy1 var prefixText: String? = null,
    @kt5("suffix_text") @qy1 var suffixText: String? = null,
    @kt5("bg_color") @qy1 var bgColor: ColorData? = null,
    @kt5("max_char_limit") @qy1 var maxCharLimit: Int? = null,
    @kt5("letter_spacing") @qy1 var letterSpacing: Float? = null,
    @kt5("prefix_image") @qy1 var prefixImage: ImageData? = null,
    @kt5("is_markdown") @qy1 var isMarkdown: Int? = null,
    @kt5("markdown_version") @qy1 var markDownVersion: Int? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("is_clickable") @qy1 var isClickable: Boolean? = null,
    @kt5("gradient") @qy1 var gradientColorData: GradientColorData? = null,
    @kt5("animation") @qy1 var animationData: AnimationData? = null,
    @kt5("max_truncation_line_limit") @qy1 var maxTruncationLineLimit: Int? = null,
    @kt5("tail_text") @qy1 var tailText: TailTextData? = null,
    @kt5("accessibility_data") @qy1 var contentDescription: AccessibilityVoiceOverData? = null,
    @kt5("layout_config") @qy1 var layoutConfigData: LayoutConfigData? = null,
    @kt5("container_animation") @qy1 var containerAnimation: List<ContainerAnimationData>? = null,
    @kt5("suffix_image") @qy1 var suffixImage: ImageData? = null,
    @kt5("suffix_button") @qy1 var suffixButton: ButtonData? = null,
    @kt5("should_not_adjust_font_size") @qy1 var shouldNotAdjustFontSize: Boolean? = null
) : Serializable {

    /** A template of this text in which a form puts the value typed into one of its fields. */
    @kt5("replacement_text") @qy1 var replacementText: String? = null

    /** The text shown after a truncated text ("read more"), with its colour. */
    data class TailTextData(
        @kt5("text") @qy1 val text: String? = null,
        @kt5("color") @qy1 val color: ColorData? = null
    ) : Serializable

    /** The values of [alignment]. */
    enum class ALIGNMENT {
        left, center, right
    }
}
