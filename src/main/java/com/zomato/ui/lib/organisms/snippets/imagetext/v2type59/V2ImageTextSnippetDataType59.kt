/*
 * Holds the content and styling of one image-and-text snippet: texts, images, icons, two buttons,
 * click actions, colours, a gradient and layout settings. Most fields are filled by Gson from the
 * JSON keys named in their SerializedName annotations. Several fields override properties of the
 * implemented interfaces, and a few small methods answer other interface questions from
 * differently named fields. The hand-written equals, hashCode and toString each cover the same 23
 * constructor fields in the same order, so any field added to the constructor must be added to all
 * three.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

import unnamed.BgColorAware
import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.ColorBorderData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * The fields spacingConfiguration, cornerRadiusModel, hasElevation, cornerRadius and
 * layoutConfigData carry no SerializedName or Expose annotation, unlike their neighbours. bgColor,
 * gradientColorData and shouldShowMargin are var, and all three feed equals and hashCode. Changing
 * one after the object has been put in a hash-based set or map changes its hash and can make it
 * impossible to find. shouldStickOnTop defaults to false rather than null.
 */
class V2ImageTextSnippetDataType59(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,

    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,

    @SerializedName("icon")
    @Expose
    val rightIcon1: IconData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon2: IconData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("button2")
    @Expose
    val button2Data: ButtonData? = null,

    @SerializedName("should_stick_on_top")
    @Expose
    private val shouldStickOnTop: Boolean? = false,

    @SerializedName("should_remove_end_padding")
    @Expose
    private val shouldRemoveEndPadding: Boolean? = null,

    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,

    @SerializedName("sticky_view")
    @Expose
    private val stickyViewData: SnippetResponseData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    val cornerRadiusModel: CornerRadiusData? = null,

    @SerializedName("should_show_margin")
    @Expose
    private var shouldShowMargin: Boolean? = null,

    val hasElevation: Boolean? = null,

    override val cornerRadius: Int? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    val layoutConfigData: LayoutConfigData? = null

) : BaseSnippetData(), UniversalItemData, DescriptiveTitleInterface, BackgroundColorProvider, ActionsProvider,
    ImageInterface, SpacingConfigurable, ColorBorderData, BgColorAware {

    // Two snippets are equal when every one of the 23 fields matches. Kotlin's != calls equals on
    // non-null values, and two nulls count as a match. The checks run in declaration order and
    // return false at the first mismatch. List fields such as secondaryClickActions compare
    // element by element, as List.equals does.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After this smart cast, the other object's fields, including the private ones, can be
        // read directly.
        if (other !is V2ImageTextSnippetDataType59) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        if (rightTitleData != other.rightTitleData) return false
        if (topImageData != other.topImageData) return false
        if (clickAction != other.clickAction) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (rightIcon1 != other.rightIcon1) return false
        if (rightIcon2 != other.rightIcon2) return false
        if (buttonData != other.buttonData) return false
        if (button2Data != other.button2Data) return false
        if (shouldStickOnTop != other.shouldStickOnTop) return false
        if (shouldRemoveEndPadding != other.shouldRemoveEndPadding) return false
        if (gradientColorData != other.gradientColorData) return false
        if (stickyViewData != other.stickyViewData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (cornerRadiusModel != other.cornerRadiusModel) return false
        if (shouldShowMargin != other.shouldShowMargin) return false
        if (hasElevation != other.hasElevation) return false
        if (cornerRadius != other.cornerRadius) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (layoutConfigData != other.layoutConfigData) return false
        return true
    }

    // Answers true whatever the field values are.
    override fun disableClickTracking() = true

    // The interface's border question is answered by the shouldShowMargin flag. A null flag is
    // returned as null, and setShouldShowMargin can change the answer after construction.
    override fun getShowBorder() = shouldShowMargin

    // Returns cornerRadiusModel, not the Int cornerRadius field. The two are stored separately,
    // and this method reports only the model.
    override fun getCornerRadiusData() = cornerRadiusModel

    // Reports hasElevation as the visibility answer, so a snippet built without that value returns
    // null here.
    override fun isVisible() = hasElevation

    // Apart from the constructor, this is the only way shouldShowMargin changes. It therefore
    // changes getShowBorder, equals and hashCode for this instance.
    fun setShouldShowMargin(shouldShowMargin: Boolean?) {
        this.shouldShowMargin = shouldShowMargin
    }

    // Folds the field hashes with a multiplier of 31, counting each null field as 0, in the same
    // field order that equals checks. For example, if only titleData is set, with hash h, the
    // result is h times 31 to the 22nd power, wrapped by Int overflow. Equal objects always
    // produce equal hashes here because both methods use the same fields.
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (rightTitleData?.hashCode() ?: 0)
        result = 31 * result + (topImageData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (rightIcon1?.hashCode() ?: 0)
        result = 31 * result + (rightIcon2?.hashCode() ?: 0)
        result = 31 * result + (buttonData?.hashCode() ?: 0)
        result = 31 * result + (button2Data?.hashCode() ?: 0)
        result = 31 * result + (shouldStickOnTop?.hashCode() ?: 0)
        result = 31 * result + (shouldRemoveEndPadding?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        result = 31 * result + (stickyViewData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (cornerRadiusModel?.hashCode() ?: 0)
        result = 31 * result + (shouldShowMargin?.hashCode() ?: 0)
        result = 31 * result + (hasElevation?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        return result
    }

    // Lists all fields in declaration order, and nested values print through their own toString.
    // The private fields are printed too, so they appear in logs even though no getter exposes
    // them.
    override fun toString(): String {
        return "V2ImageTextSnippetDataType59(" +
            "titleData=$titleData, " +
            "subtitleData=$subtitleData, " +
            "imageData=$imageData, " +
            "rightTitleData=$rightTitleData, " +
            "topImageData=$topImageData, " +
            "clickAction=$clickAction, " +
            "bgColor=$bgColor, " +
            "borderColor=$borderColor, " +
            "rightIcon1=$rightIcon1, " +
            "rightIcon2=$rightIcon2, " +
            "buttonData=$buttonData, " +
            "button2Data=$button2Data, " +
            "shouldStickOnTop=$shouldStickOnTop, " +
            "shouldRemoveEndPadding=$shouldRemoveEndPadding, " +
            "gradientColorData=$gradientColorData, " +
            "stickyViewData=$stickyViewData, " +
            "spacingConfiguration=$spacingConfiguration, " +
            "cornerRadiusModel=$cornerRadiusModel, " +
            "shouldShowMargin=$shouldShowMargin, " +
            "hasElevation=$hasElevation, " +
            "cornerRadius=$cornerRadius, " +
            "secondaryClickActions=$secondaryClickActions, " +
            "layoutConfigData=$layoutConfigData" +
            ")"
    }
}
