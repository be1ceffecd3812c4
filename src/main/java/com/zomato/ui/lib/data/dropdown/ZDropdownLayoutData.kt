/*
 * Holds a server-described dropdown form field, read by Gson from snake_case JSON keys, plus a few
 * mutable flags for its current validation and edit state. The available entries are a list of
 * ZDropdownOptionsData. The selection is kept as a separate list of strings in optionsSelectedID,
 * not as references into that list. The nested MultiSelectionConfig holds colours, a text size and
 * an icon for the multi-selection case. Equality, hashing and string form are written by hand
 * rather than coming from a data class, and every type here is Serializable.
 */
package com.zomato.ui.lib.data.dropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable
import unnamed.IdentifierSettable

class ZDropdownLayoutData(@SerializedName("hint") @Expose val hint: String? = null,
                          @SerializedName("extra_hint") @Expose val extraHint: String? = null,
                          @SerializedName("options") @Expose val options: ArrayList<ZDropdownOptionsData>? = null,
                          @SerializedName("option_selected_id") @Expose var optionsSelectedID: ArrayList<String>? = null,
                          @SerializedName("id") @Expose override var id: String? = null,
                          @SerializedName("force_dirty") @Expose val shouldForceDirty: Boolean? = null,
                          @SerializedName("input_type") @Expose val inputType: String? = null,
                          @SerializedName("is_optional") @Expose val isOptional: Boolean? = true,
                          @SerializedName("value") @Expose val text: TextData? = null,
                          @SerializedName("error_text") @Expose val errorText: String? = null,
                          @SerializedName("ime_action") @Expose val imeAction: String? = null,
                          @SerializedName("should_show_shake_animation") @Expose val shouldShowShakeAnimation: Boolean? = true,
                          @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
                          @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
                          @SerializedName("error_text_color") @Expose val errorTextColor: ColorData? = null,
                          @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
                          @SerializedName("multi_selection_config") @Expose val multiSelectionConfig: MultiSelectionConfig? = null,
                          @SerializedName("error_data") @Expose val errorData: TextData? = null,
                          @SerializedName("default_selected") @Expose var isDefaultSelected: Boolean? = null,
                          var isValid: Boolean? = true,
                          var hasError: Boolean? = false,
                          var isValueChanged: Boolean = false,
                          var layoutConfigData: LayoutConfigData? = null) : IdentifierSettable, Serializable {

    // titleFont is the only parameter without a default and is declared non-null, so Kotlin
    // callers must supply it; the other three may stay null.
    class MultiSelectionConfig(@SerializedName("pill_bgcolor") @Expose val chipBgColor: ColorData? = null,
                               @SerializedName("title_color") @Expose val titleColor: ColorData? = null,
                               @SerializedName("title_font") @Expose val titleFont: TextSizeData,
                               @SerializedName("right_icon") @Expose val chipRightIcon: IconData? = null) : Serializable {

        /**
         * Structural equality over all four properties. Nested values are compared with their own
         * equals, so two configs match only if those types define value equality or the configs
         * share the same instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSelectionConfig) return false

            if (chipBgColor != other.chipBgColor) return false
            if (titleColor != other.titleColor) return false
            if (titleFont != other.titleFont) return false
            if (chipRightIcon != other.chipRightIcon) return false

            return true
        }

        /**
         * Folds the four property hashes with multiplier 31, counting null as 0, over the same
         * fields equals uses, so equal configs hash equally. With every nullable field null, the
         * result is titleFont.hashCode() times 31.
         */
        override fun hashCode(): Int {
            var result = chipBgColor?.hashCode() ?: 0
            result = 31 * result + (titleColor?.hashCode() ?: 0)
            result = 31 * result + titleFont.hashCode()
            result = 31 * result + (chipRightIcon?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every property that equals compares, in declaration order.
         */
        override fun toString(): String {
            return "MultiSelectionConfig(chipBgColor=$chipBgColor, titleColor=$titleColor, titleFont=$titleFont, chipRightIcon=$chipRightIcon)"
        }
    }

    // Compares every property except hasError, so two instances that differ only in hasError are
    // equal. options and optionsSelectedID use ArrayList equality, which goes element by element
    // and depends on order: ["a","b"] and ["b","a"] do not match. The mutable vars
    // (optionsSelectedID, id, isValid, isValueChanged and others) take part, so reassigning them
    // changes equality and hash. Such an instance should not be mutated while it is a key in a
    // hash-based collection.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZDropdownLayoutData) return false

        if (hint != other.hint) return false
        if (extraHint != other.extraHint) return false
        if (options != other.options) return false
        if (optionsSelectedID != other.optionsSelectedID) return false
        if (id != other.id) return false
        if (shouldForceDirty != other.shouldForceDirty) return false
        if (inputType != other.inputType) return false
        if (isOptional != other.isOptional) return false
        if (text != other.text) return false
        if (errorText != other.errorText) return false
        if (imeAction != other.imeAction) return false
        if (shouldShowShakeAnimation != other.shouldShowShakeAnimation) return false
        if (placeholder != other.placeholder) return false
        if (validationRegex != other.validationRegex) return false
        if (errorTextColor != other.errorTextColor) return false
        if (rightIcon != other.rightIcon) return false
        if (multiSelectionConfig != other.multiSelectionConfig) return false
        if (errorData != other.errorData) return false
        if (isDefaultSelected != other.isDefaultSelected) return false
        if (isValid != other.isValid) return false
        if (isValueChanged != other.isValueChanged) return false
        if (layoutConfigData != other.layoutConfigData) return false

        return true
    }

    // Builds the hash from exactly the fields equals checks, in the same order, with each nullable
    // one adding 0 when null, so equal objects get equal hashes. hasError is left out here as
    // well, which keeps that contract.
    override fun hashCode(): Int {
        var result = hint?.hashCode() ?: 0
        result = 31 * result + (extraHint?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (optionsSelectedID?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (shouldForceDirty?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (isOptional?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (imeAction?.hashCode() ?: 0)
        result = 31 * result + (shouldShowShakeAnimation?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (validationRegex?.hashCode() ?: 0)
        result = 31 * result + (errorTextColor?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (multiSelectionConfig?.hashCode() ?: 0)
        result = 31 * result + (errorData?.hashCode() ?: 0)
        result = 31 * result + (isDefaultSelected?.hashCode() ?: 0)
        result = 31 * result + (isValid?.hashCode() ?: 0)
        // isValueChanged is a non-null Boolean, so it needs no null fallback; on the JVM, true
        // hashes to 1231 and false to 1237.
        result = 31 * result + isValueChanged.hashCode()
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        return result
    }

    // Lists the same properties as equals. hasError does not appear, so its value never shows up
    // in this string or in logs built from it.
    override fun toString(): String {
        return "ZDropdownLayoutData(hint=$hint, extraHint=$extraHint, options=$options, optionsSelectedID=$optionsSelectedID, id=$id, shouldForceDirty=$shouldForceDirty, inputType=$inputType, isOptional=$isOptional, text=$text, errorText=$errorText, imeAction=$imeAction, shouldShowShakeAnimation=$shouldShowShakeAnimation, placeholder=$placeholder, validationRegex=$validationRegex, errorTextColor=$errorTextColor, rightIcon=$rightIcon, multiSelectionConfig=$multiSelectionConfig, errorData=$errorData, isDefaultSelected=$isDefaultSelected, isValid=$isValid, isValueChanged=$isValueChanged, layoutConfigData=$layoutConfigData)"
    }
}
