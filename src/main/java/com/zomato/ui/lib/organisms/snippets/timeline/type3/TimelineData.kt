/*
 * Holds one timeline item. Every serialized field is private and is read only through an explicit
 * get function, so none can be reassigned after parsing. The nested AnchorConfig,
 * HorizontalSubtitle and InstructionData follow the same pattern, except AnchorConfig.title, which
 * is a public val. All four types are Serializable, so an item can be stored or passed along
 * inside its parent data.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * One item of a type 3 timeline: an anchor (a circle over a line), rows of subtitles, an icon,
 * up to two instruction buttons, a checkbox and a separator below. Sizes are in dp.
 */
class TimelineData(
    @SerializedName("anchor_config") @Expose private val anchorConfig: AnchorConfig? = null,
    @SerializedName("horizontal_subtitles") @Expose private val horizontalSubtitles: List<HorizontalSubtitle>? = null,
    @SerializedName("icon") @Expose private val icon: IconData? = null,
    @SerializedName("instructions") @Expose private val instructionData: InstructionData? = null,
    @SerializedName("checkbox") @Expose private val checkBoxData: CheckBoxData? = null,
    @SerializedName("bg_color") @Expose private val backgroundColor: ColorData? = null,
    @SerializedName("separator") @Expose private val separator: SnippetConfigSeparator? = null,
) : Serializable {
    /**
     * Each getter returns the parsed value as is, or null when the key was absent. None of them
     * supplies a default.
     */
    fun getAnchorConfig(): AnchorConfig? = anchorConfig
    /**
     * A null list and an empty list stay distinct here, and the getter does not merge them.
     */
    fun getHorizontalSubtitles(): List<HorizontalSubtitle>? = horizontalSubtitles
    fun getIcon(): IconData? = icon
    /**
     * Either button inside may still be null, so a non-null result does not mean both buttons
     * exist.
     */
    fun getInstructionData(): InstructionData? = instructionData
    fun getCheckBoxData(): CheckBoxData? = checkBoxData
    fun getBackgroundColor(): ColorData? = backgroundColor
    fun getSeparator(): SnippetConfigSeparator? = separator

    /**
     * marginTop and horizontalPadding are in dp, as the class note says. Null means the payload
     * gave none, and no fallback is applied here.
     */
    class AnchorConfig(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("margin_top") @Expose private val marginTop: Int? = null,
        @SerializedName("horizontal_padding") @Expose private val horizontalPadding: Int? = null,
        @SerializedName("separator") @Expose private val separator: SnippetConfigSeparator? = null,
    ) : Serializable {
        fun getMarginTop(): Int? = marginTop
        fun getHorizontalPadding(): Int? = horizontalPadding
        fun getSeparator(): SnippetConfigSeparator? = separator
    }

    /**
     * One row of subtitles. bottomMargin belongs to the row as a whole, not to each subtitle in
     * it.
     */
    class HorizontalSubtitle(
        @SerializedName("subtitles") @Expose private val subtitles: List<TextData>? = null,
        @SerializedName("bottom_margin") @Expose private val bottomMargin: Int? = null,
    ) : Serializable {
        fun getSubtitles(): List<TextData>? = subtitles
        fun getBottomMargin(): Int? = bottomMargin
    }

    /**
     * Holds at most two buttons, first and second, each nullable on its own.
     */
    class InstructionData(
        @SerializedName("first_button") @Expose private val firstButton: ButtonData? = null,
        @SerializedName("second_button") @Expose private val secondButton: ButtonData? = null,
    ) : Serializable {
        fun getFirstButton(): ButtonData? = firstButton
        fun getSecondButton(): ButtonData? = secondButton
    }
}
