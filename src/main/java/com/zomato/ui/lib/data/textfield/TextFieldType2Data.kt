/*
 * Holds the configuration of one text field snippet, filled by Gson from JSON keys such as
 * "value", "min_text_length" and "error_text" through the @SerializedName annotations. Equality is
 * by value over all fifteen constructor properties, and hashCode and toString walk the same list
 * in the same order. As a result, two instances built from identical JSON compare equal and hash
 * alike. Only text and id are var; every other property is fixed once the object is built.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.IdentifierSettable
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.UniversalRvData

class TextFieldType2Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("is_inactive")
    val isInactive: Boolean? = null,
    @Expose
    @SerializedName("is_optional")
    private val isOptional: Boolean? = null,
    @Expose
    @SerializedName("placeholder")
    val placeholder: TextData? = null,
    @Expose
    @SerializedName("value")
    var text: TextData? = null,
    @Expose
    @SerializedName("min_text_length")
    private val minTextLength: Int? = null,
    @Expose
    @SerializedName("max_text_length")
    val maxTextLength: Int? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null,
    @Expose
    @SerializedName("format")
    private val format: String? = null,
    @Expose
    @SerializedName("error_text")
    private val errorText: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("should_use_container")
    val shouldUseContainer: Boolean? = true,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, IdentifierSettable, SpacingProvider {

    /**
     * Checks identity first, then type, then each property in declaration order, and stops at the
     * first mismatch. An instance of another class is never equal, even if it holds the same
     * values. State held in BaseSnippetData is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldType2Data) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (isInactive != other.isInactive) return false
        if (isOptional != other.isOptional) return false
        if (placeholder != other.placeholder) return false
        // Because text is a var, whether two instances are equal can change after construction if
        // either one's text is reassigned.
        if (text != other.text) return false
        if (minTextLength != other.minTextLength) return false
        if (maxTextLength != other.maxTextLength) return false
        if (id != other.id) return false
        if (format != other.format) return false
        if (errorText != other.errorText) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (shouldUseContainer != other.shouldUseContainer) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        return true
    }

    /**
     * Folds each property in with the multiplier 31, and a null property adds 0. For example, with
     * only subtitle set to a value hashing to 5, the result is 31*0+5 = 5 after the second step.
     * That result is then multiplied by 31 thirteen more times with zeros added, and Int overflow
     * simply wraps around.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (isInactive?.hashCode() ?: 0)
        result = 31 * result + (isOptional?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        // If text or id changes while the object is a key in a hash-based set or map, this value
        // changes and the entry can no longer be found.
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (minTextLength?.hashCode() ?: 0)
        result = 31 * result + (maxTextLength?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (shouldUseContainer?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the private ones, in the same order as equals and hashCode.
     */
    override fun toString(): String {
        return "TextFieldType2Data(title=$title, subtitle=$subtitle, isInactive=$isInactive, isOptional=$isOptional, " +
                "placeholder=$placeholder, text=$text, minTextLength=$minTextLength, maxTextLength=$maxTextLength, " +
                "id=$id, format=$format, errorText=$errorText, bgColor=$bgColor, borderColor=$borderColor, " +
                "shouldUseContainer=$shouldUseContainer, spacingConfiguration=$spacingConfiguration)"
    }
}
