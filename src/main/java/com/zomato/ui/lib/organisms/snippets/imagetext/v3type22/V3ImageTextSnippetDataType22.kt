/*
 * Describes one image-text snippet parsed by Gson from JSON keys such as title, accordion, stepper
 * and top_tag, and exposes its text, background, border, id and click action through the
 * interfaces it implements. Nested content comes from Accordion, which holds SubtitleList rows, so
 * comparing two snippets reaches down through those classes' equals. The four JvmName-annotated
 * properties, paired with explicit getX functions, give JVM callers both accessor names. equals,
 * hashCode and toString each cover all seventeen constructor properties.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Only the declared properties take part in equality and hashing; anything held by
 * BaseSnippetData3 is not read by equals or hashCode.
 */
class V3ImageTextSnippetDataType22(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("right_subtitle")
    @Expose
    val rightSubtitle: TextData? = null,
    @SerializedName("accordion")
    @Expose
    val accordionData: Accordion? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    @SerializedName("image")
    @Expose
    @get:JvmName("image") @set:JvmName("image") var image: ImageData? = null,
    @SerializedName("button")
    @Expose
    @get:JvmName("button") @set:JvmName("button") var button: ButtonData? = null,
    @SerializedName("left_icon")
    @Expose
    @get:JvmName("leftIcon") @set:JvmName("leftIcon") var leftIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    @get:JvmName("rightIcon") @set:JvmName("rightIcon") var rightIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,
    override val secondaryClickActions: List<ActionItemData>?
) : UniversalItemData, TitleInterface, SubtitleInterface, Subtitle2Interface, BackgroundColorProvider, IdentifierInterface, ActionsProvider,
    BaseSnippetData3() {

    // @get:JvmName compiles the property getter to image(), which frees the getImage() signature
    // for this function; without the rename, the two would clash on the JVM. Both read the same
    // backing field.
    fun getImage(): ImageData? {
        return image
    }

    // Same pattern as getImage: the property getter compiles to button(), so this is the only
    // getButton() on the JVM.
    fun getButton(): ButtonData? {
        return button
    }

    // The leftIcon getter compiles to leftIcon(), leaving getLeftIcon() to this function.
    fun getLeftIcon(): IconData? {
        return leftIcon
    }

    // The rightIcon getter compiles to rightIcon(), leaving getRightIcon() to this function.
    fun getRightIcon(): IconData? {
        return rightIcon
    }

    // Any single differing property makes two snippets unequal, nested values included:
    // accordionData defers to Accordion.equals, and list properties are compared element by
    // element.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V3ImageTextSnippetDataType22) return false

        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (rightSubtitle != other.rightSubtitle) return false
        if (accordionData != other.accordionData) return false
        if (stepperData != other.stepperData) return false
        if (image != other.image) return false
        if (button != other.button) return false
        if (leftIcon != other.leftIcon) return false
        if (rightIcon != other.rightIcon) return false
        if (bgColor != other.bgColor) return false
        if (border != other.border) return false
        if (clickAction != other.clickAction) return false
        // id is compared like every other property, so two snippets with the same id but different
        // text are unequal.
        if (id != other.id) return false
        if (topTag != other.topTag) return false
        if (bottomTag != other.bottomTag) return false
        // secondaryClickActions carries no @SerializedName or @Expose and has no default, so it
        // must be passed to the constructor explicitly; null and an empty list are unequal here.
        if (secondaryClickActions != other.secondaryClickActions) return false

        return true
    }

    // Each step multiplies by 31 and adds the next property's hash, with null counting as 0, so a
    // snippet with every property null hashes to 0. Int overflow wraps silently, and the result
    // only has to agree with equals. Because bgColor, border, image, button and the icons are
    // vars, changing one alters the hash of a snippet already stored in a hash-based collection.
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (rightSubtitle?.hashCode() ?: 0)
        result = 31 * result + (accordionData?.hashCode() ?: 0)
        result = 31 * result + (stepperData?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (leftIcon?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (topTag?.hashCode() ?: 0)
        result = 31 * result + (bottomTag?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    // Nested values print through their own toString, so accordionData appears in Accordion's
    // format with its SubtitleList entries inside.
    override fun toString(): String {
        return "V3ImageTextSnippetDataType22(titleData=$titleData, subtitleData=$subtitleData, " +
                "subtitle2Data=$subtitle2Data, rightSubtitle=$rightSubtitle, accordionData=$accordionData, " +
                "stepperData=$stepperData, image=$image, button=$button, leftIcon=$leftIcon, rightIcon=$rightIcon, " +
                "bgColor=$bgColor, border=$border, clickAction=$clickAction, id=$id, topTag=$topTag, " +
                "bottomTag=$bottomTag, secondaryClickActions=$secondaryClickActions)"
    }
}
