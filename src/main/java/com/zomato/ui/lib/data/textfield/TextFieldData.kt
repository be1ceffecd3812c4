/*
 * Describes one text input field as plain data that Gson fills from JSON, mapping each snake_case
 * key to a property through SerializedName and Expose. The server supplies the labels, value,
 * limits, validation regex, icons, colours and error texts. Constructor-only properties without a
 * JSON key carry layout and styling state set from code. The class also serves the shared item,
 * identifier, spacing and corner-radius contracts, so list and snippet code can use it like any
 * other item. Its spacing values come from the SpacingConfigurable defaults rather than from
 * anything stored here.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.CornerRadiusData
import unnamed.IdentifierSettable
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Open class whose constructor lists every property with a default, so Kotlin callers name only
 * the fields they need. The placeholder accepts either the placeholder or the help_text key. The
 * Transient helpText is left out of serialization and holds styled text built in code. isOptional,
 * shouldExceedCharLimitAllowed and shouldShowShakeAnimation default to true, while isReadOnly and
 * showErrorStateOnRegexFail default to false, so when callers omit them a field is optional, may
 * pass its length limit and shakes on error. The id is a mutable override, so IdentifierSettable
 * callers can set it after parsing.
 */
open class TextFieldData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("placeholder", alternate = ["help_text"]) @Expose var placeholder: TextData? = null,
    @SerializedName("help_text_padding") @Expose val helpTextPadding: ItemSpacing? = null,
    @Transient val helpText: CharSequence? = null,
    @SerializedName("min_lines") @Expose val minLines: Int? = null,
    @SerializedName("max_lines") @Expose val maxLines: Int? = null,
    @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
    @SerializedName("error_text") @Expose val errorText: TextData? = null,
    @SerializedName("value") @Expose var text: TextData? = null,
    @SerializedName("source_value") @Expose val sourceValue: TextData? = null,
    @SerializedName("max_text_length") @Expose var maxTextLength: Int? = null,
    @SerializedName("id") @Expose final override var id: String? = null,
    @SerializedName("is_read_only") @Expose var isReadOnly: Boolean? = false,
    @SerializedName("format") @Expose val format: String? = null,
    unused: Boolean = false,
    @SerializedName("should_exceed_char_limit_allowed") @Expose var shouldExceedCharLimitAllowed: Boolean? = true,
    @SerializedName("input_type") @Expose val inputType: String? = null,
    @SerializedName("is_optional") @Expose val isOptional: Boolean? = true,
    var isSpacingEnabled: Boolean = false,
    final override val spacingConfiguration: SpacingConfig? = null,
    var isValid: Boolean? = true,
    @SerializedName("icon") @Expose var iconData: IconData? = null,
    @SerializedName("assistive_text") @Expose val assistiveText: TextData? = null,
    @SerializedName("prefix_text") @Expose val prefixText: TextData? = null,
    @SerializedName("should_consume_focus") @Expose var shouldConsumeFocus: Boolean? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("force_dirty") @Expose val shouldForceDirty: Boolean? = null,
    var isCentered: Boolean = false,
    val isDisabled: Boolean? = null,
    var layoutConfig: LayoutConfigData? = null,
    @SerializedName("right_icon") @Expose var rightIconData: IconData? = null,
    @SerializedName("ime_action") @Expose val imeAction: String? = null,
    @SerializedName("min_value") @Expose val minValue: Int? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("max_value") @Expose val maxValue: Int? = null,
    @SerializedName("text_size") @Expose val textSize: Float? = null,
    @SerializedName("should_hide_subtitle") @Expose val shouldHideSubtitle: Boolean? = null,
    @SerializedName("is_editable") @Expose val isEditable: Boolean? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("show_error_state_on_regex_fail") @Expose val showErrorStateOnRegexFail: Boolean? = false,
    val iconColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val textSizeData: TextSizeData? = null,
    val hintColor: ColorData? = null,
    @SerializedName("disable_movement_method") @Expose var disableMovementMethod: Boolean? = null,
    @SerializedName("text_color") @Expose var textColorData: ColorData? = null,
    @SerializedName("should_show_shake_animation") @Expose val shouldShowShakeAnimation: Boolean? = true,
    @SerializedName("should_use_default_error") @Expose var shouldUseDefaultErrorView: Boolean? = false,
    @SerializedName("cursor_position") @Expose val cursorPosition: Int? = null,
    @SerializedName("max_value_limit_data") @Expose val maxValueLimitData: LimitData? = null,
    @SerializedName("min_value_limit_data") @Expose val minValueLimitData: LimitData? = null,
    @SerializedName("initial_error_text") @Expose val initialErrorText: TextData? = null,
    val containerLayoutConfig: LayoutConfigData? = null
) : BaseTrackingData(), UniversalItemData, IdentifierSettable, SpacingConfigurable, CornerRadiusData {
    /** Whether the text box shows a validation error; set by TextBoxSnippet.validate. */
    @Transient
    var hasError: Boolean = false


    // Pairs a numeric bound with the error text shown when the bound is crossed. It is used for
    // the max_value_limit_data and min_value_limit_data keys. It implements Serializable so it can
    // travel with the field data in bundles or intents.
    data class LimitData(
            @SerializedName("amount") @Expose val amount: Int? = null,
            @SerializedName("error_text") @Expose val errorText: TextData? = null) : Serializable

    // Corner radius for the top edge of the field. It starts as null and is not read from JSON, so
    // only code that uses the CornerRadiusData contract sets it.
    final override var topRadius: Float? = null

    // Bottom-edge counterpart of topRadius, also null until code assigns it.
    final override var bottomRadius: Float? = null

    // Returns the SpacingConfigurable default for bottom spacing. Marking it final stops
    // subclasses of this open class from changing how spacing is resolved.
    final override val bottomSpacing: Int
        get() = super<SpacingConfigurable>.bottomSpacing

    // Same delegation as bottomSpacing, here for left spacing.
    final override val leftSpacing: Int
        get() = super<SpacingConfigurable>.leftSpacing

    // Same delegation as bottomSpacing, here for right spacing.
    final override val rightSpacing: Int
        get() = super<SpacingConfigurable>.rightSpacing

    // Same delegation as bottomSpacing, here for top spacing, which completes the four edges taken
    // from the interface default.
    final override val topSpacing: Int
        get() = super<SpacingConfigurable>.topSpacing

}
