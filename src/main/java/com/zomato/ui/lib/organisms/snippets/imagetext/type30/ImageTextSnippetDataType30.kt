/*
 * Holds the data for one image-and-text snippet, filled by Gson through the serialized names on
 * its constructor properties and handed to the UI through the snippet interfaces it implements.
 * The spacing values are not stored: they are worked out on each read by passing the object to the
 * default spacing provider. Equality, hashing and the text form are written by hand over the same
 * twenty properties in the same order, so objects with equal fields compare equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.DynamicSnippetAnimationInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * The properties with no SerializedName and Expose are horizontalPadding, layoutConfigData,
 * spacingConfiguration, imageWidth, imageHeight and shouldAnimate, and they do not map to any of
 * the snake_case keys named here. Several properties are var, and every one of them feeds
 * hashCode, so changing one after the object is put into a hash-based collection changes its hash.
 */
class ImageTextSnippetDataType30(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("image1")
    @Expose
    val imageData1: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("button")
    @Expose
    private val buttonData: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    val horizontalPadding : Int? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var shouldAnimate: Boolean? = null
): BaseSnippetData(), SnippetData, ImageInterface, DescriptiveTitleInterface, BackgroundColorProvider, ActionsProvider, SpacingProvider, IdentifierInterface, DynamicSnippetAnimationInterface {
    // None of the four spacing values has a backing field. Each read passes this object to the
    // default spacing provider again, so the result depends on the object's state at that moment
    // and nothing is cached here.
    override val bottomSpacing: Int
        get() = SpacingProvider.DefaultSpacingProvider.getPaddingBottom(this)

    override val leftSpacing: Int
        get() = SpacingProvider.DefaultSpacingProvider.getPaddingStart(this)

    override val rightSpacing: Int
        get() = SpacingProvider.DefaultSpacingProvider.getPaddingEnd(this)

    override val topSpacing: Int
        get() = SpacingProvider.DefaultSpacingProvider.getPaddingTop(this)

    // Compares the twenty constructor properties one at a time with !=, which in Kotlin calls
    // equals and treats two nulls as equal, and returns false at the first mismatch. The private
    // buttonData is included, so two snippets that differ only in their button are unequal.
    // super.equals is not called, so any state held in BaseSnippetData plays no part.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTextSnippetDataType30) return false
        if (imageData != other.imageData) return false
        if (imageData1 != other.imageData1) return false
        if (bgColor != other.bgColor) return false
        if (subtitleData != other.subtitleData) return false
        if (titleData != other.titleData) return false
        if (buttonData != other.buttonData) return false
        if (clickAction != other.clickAction) return false
        if (borderColor != other.borderColor) return false
        if (topContainer != other.topContainer) return false
        if (rightIcon != other.rightIcon) return false
        if (rightButton != other.rightButton) return false
        if (id != other.id) return false
        if (bottomSeparator != other.bottomSeparator) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (layoutConfigData != other.layoutConfigData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (shouldAnimate != other.shouldAnimate) return false

        // Reached only when all twenty comparisons match.
        return true
    }

    // Folds the same twenty properties in the same order as equals, multiplying by 31 before each
    // add and using 0 for null, which keeps equal objects at equal hashes. For example, if
    // imageData is null and imageData1 hashes to 7, the result is 0 after the first step and
    // 31*0+7 = 7 after the second. Int overflow wraps around and the wrapped value is returned as
    // is.
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (imageData1?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (buttonData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (topContainer?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (bottomSeparator?.hashCode() ?: 0)
        result = 31 * result + (horizontalPadding?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (imageWidth?.hashCode() ?: 0)
        result = 31 * result + (imageHeight?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (shouldAnimate?.hashCode() ?: 0)

        return result
    }

    // Lists every property in constructor order, including the private buttonData. Nested values
    // print through their own toString and nulls print as null.
    override fun toString(): String {
        return "ImageTextSnippetDataType30(" +
                "imageData=$imageData, " +
                "imageData1=$imageData1, " +
                "bgColor=$bgColor, " +
                "subtitleData=$subtitleData, " +
                "titleData=$titleData, " +
                "buttonData=$buttonData, " +
                "clickAction=$clickAction, " +
                "borderColor=$borderColor, " +
                "topContainer=$topContainer, " +
                "rightIcon=$rightIcon, " +
                "rightButton=$rightButton, " +
                "id=$id, " +
                "bottomSeparator=$bottomSeparator, " +
                "horizontalPadding=$horizontalPadding, " +
                "layoutConfigData=$layoutConfigData, " +
                "spacingConfiguration=$spacingConfiguration, " +
                "imageWidth=$imageWidth, " +
                "imageHeight=$imageHeight, " +
                "secondaryClickActions=$secondaryClickActions, " +
                "shouldAnimate=$shouldAnimate" +
                ")"
    }

}
