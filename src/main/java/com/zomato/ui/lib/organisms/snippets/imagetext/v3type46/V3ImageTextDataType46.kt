/*
 * Gson-mapped model for a type-46 image-text snippet, holding its tag, texts, images, gradient,
 * button, actions, separator and background color. Equality, hashing and the string form are
 * written by hand over the same thirteen constructor fields. Two instances with equal field values
 * are therefore interchangeable as list items or hash keys, and nothing from BaseSnippetData3
 * takes part.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

class V3ImageTextDataType46(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("tag") @Expose private val tag: TagData?,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose private var subtitleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("gradient") @Expose private val gradientColorData: GradientColorData? = null,
    @SerializedName("button") @Expose private val rightButton: ButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("separator") @Expose private var separatorData: SnippetConfigSeparator? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bottom_left_image") @Expose val bottomLeftImageData: ImageData? = null
) : BaseSnippetData3(), UniversalItemData, TitleInterface, ImageInterface, ActionsProvider,
    BackgroundColorProvider, IdentifierInterface {
    /**
     * Fields are checked in declaration order and the first mismatch returns false. Two nulls
     * count as equal, and the action list is compared element by element through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance also passes this check.
        if (other !is V3ImageTextDataType46) return false

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        if (gradientColorData != other.gradientColorData) return false
        if (rightButton != other.rightButton) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (layoutConfigData != other.layoutConfigData) return false
        if (separatorData != other.separatorData) return false
        if (bgColor != other.bgColor) return false
        if (bottomLeftImageData != other.bottomLeftImageData) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0 and Int overflow wrapping around. With every field null the result is 0; with only
     * bottomLeftImageData set to a value hashing to h, the result is h.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        result = 31 * result + (separatorData?.hashCode() ?: 0)
        // bgColor is a public var, so changing it after the object is stored in a hash-based set
        // or map changes its hash.
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftImageData?.hashCode() ?: 0)
        return result
    }

    /**
     * Private fields such as tag and rightButton are printed too, each through its own toString.
     */
    override fun toString(): String {
        return "V3ImageTextDataType46(" +
            "id=$id, " +
            "tag=$tag, " +
            "titleData=$titleData, " +
            "subtitleData=$subtitleData, " +
            "imageData=$imageData, " +
            "gradientColorData=$gradientColorData, " +
            "rightButton=$rightButton, " +
            "clickAction=$clickAction, " +
            "secondaryClickActions=$secondaryClickActions, " +
            "layoutConfigData=$layoutConfigData, " +
            "separatorData=$separatorData, " +
            "bgColor=$bgColor, " +
            "bottomLeftImageData=$bottomLeftImageData" +
            ")"
    }
}
