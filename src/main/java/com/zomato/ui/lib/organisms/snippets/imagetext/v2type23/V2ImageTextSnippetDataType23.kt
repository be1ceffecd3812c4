/*
 * Holds the parsed content of an image-and-text snippet: an image, a title, up to seven subtitles,
 * several tag slots, rating data, a stepper, a button, colours and an optional bottom container.
 * Gson maps each annotated property to the JSON key in its SerializedName. Seven properties carry
 * no Gson annotation and get their values from the constructor; four of those are vars that can be
 * changed after construction. Equality, hashing and the string form are written out by hand over
 * every constructor property, private ones included, and the nested BottomContainerData follows
 * the same pattern. Span sizing comes from the SpanLayoutAware default.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BottomRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Every parameter has a default, so the class can be built with no arguments. isInActive is
 * nullable although its default is false, so code reading it has to treat null, false and true as
 * three separate states. maxContainerHeight and bufferAdded default to Int.MIN_VALUE, a value no
 * real size set later can equal.
 */
class V2ImageTextSnippetDataType23(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @Expose val subtitle5Data: TextData? = null,
    @SerializedName("subtitle6") @Expose val subtitle6Data: TextData? = null,
    @SerializedName("subtitle7") @Expose val subtitle7Data: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("top_left_tag") @Expose private val topLeftTagData: TagData? = null,
    @SerializedName("rating_snippet") @Expose val ratingData: RatingSnippetItemData? = null,
    @SerializedName("left_tag") @Expose val leftTag: TagData? = null,
    @SerializedName("tags1") @Expose val tags1: List<TagData>? = null,
    @SerializedName("tags2") @Expose val tags2: List<TagData>? = null,
    @SerializedName("bottom_rating") @Expose val bottomRating: BottomRatingData? = null,
    @SerializedName("is_inactive") @Expose val isInActive: Boolean? = false,
    @SerializedName("previous_rating_snippet") @Expose private val previousRatingdata: RatingSnippetItemData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("stepper") @Expose val stepperData: StepperData? = null,
    @SerializedName("should_hide_border") @Expose private val shouldHideBorder: Boolean? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    val additionalParams: Any? = null,
    @SerializedName("tags") @Expose val tags: List<TagData>? = null,
    val shouldExpandDescription: Boolean = false,
    var showDummySpacingView: Boolean = false,
    var dummySpacingViewHeight: Int = 0,
    var maxContainerHeight: Int = Int.MIN_VALUE,
    val bufferAdded: Int = Int.MIN_VALUE
): BaseSnippetData(), SnippetData, TaggedImageDTInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {
    // Returns whatever the SpanLayoutAware default body computes for spanSize. The qualified super
    // call names that interface explicitly, which Kotlin requires when another supertype also
    // supplies a body for the same member.
    override fun getItemSpan(spanSize: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(spanSize)
    }
    // Groups the pieces of the snippet's bottom section: a title, a list of rating snippets, a tag
    // and a button. It is Serializable and uses value equality, so two containers parsed from
    // identical JSON compare equal.
    class BottomContainerData(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("rating_snippets") @Expose val bottomRatingSnippetData: List<RatingSnippetItemData>? = null,
        @SerializedName("tag") @Expose val tag: TagData? = null,
        @SerializedName("button") @Expose val button: ButtonData? = null,
    ) : Serializable {
        /**
         * The four properties are compared in declaration order and the first mismatch returns
         * false. The rating list is compared with List.equals, which checks its elements in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomContainerData) return false

            if (titleData != other.titleData) return false
            if (bottomRatingSnippetData != other.bottomRatingSnippetData) return false
            if (tag != other.tag) return false
            if (button != other.button) return false

            return true
        }


        /**
         * Uses the usual 31-multiplier scheme over the same four properties that equals checks, so
         * equal containers always hash alike. A null property adds 0; for example, a container
         * with every property null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = titleData?.hashCode() ?: 0
            result = 31 * result + (bottomRatingSnippetData?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (button?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BottomContainerData(titleData=$titleData, bottomRatingSnippetData=$bottomRatingSnippetData, tag=$tag, button=$button)"
        }
    }

    // Checks all thirty-five constructor properties. This includes the private ones and the
    // mutable spanLayoutConfig, bgColor, showDummySpacingView, dummySpacingViewHeight and
    // maxContainerHeight, so changing any of those after construction changes what this instance
    // equals. additionalParams is typed Any?, so that comparison depends on its runtime type's
    // equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType23) return false

        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (subtitle4Data != other.subtitle4Data) return false
        if (subtitle5Data != other.subtitle5Data) return false
        if (subtitle6Data != other.subtitle6Data) return false
        if (subtitle7Data != other.subtitle7Data) return false
        if (clickAction != other.clickAction) return false
        if (tagData != other.tagData) return false
        if (topLeftTagData != other.topLeftTagData) return false
        if (ratingData != other.ratingData) return false
        if (leftTag != other.leftTag) return false
        if (tags1 != other.tags1) return false
        if (tags2 != other.tags2) return false
        if (bottomRating != other.bottomRating) return false
        if (isInActive != other.isInActive) return false
        if (previousRatingdata != other.previousRatingdata) return false
        if (bottomSeparator != other.bottomSeparator) return false
        if (stepperData != other.stepperData) return false
        if (shouldHideBorder != other.shouldHideBorder) return false
        if (button != other.button) return false
        // bottomContainer is compared through BottomContainerData.equals, so containers with the
        // same contents match even when they are different objects.
        if (bottomContainer != other.bottomContainer) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (additionalParams != other.additionalParams) return false
        if (tags != other.tags) return false
        if (shouldExpandDescription != other.shouldExpandDescription) return false
        if (showDummySpacingView != other.showDummySpacingView) return false
        if (dummySpacingViewHeight != other.dummySpacingViewHeight) return false
        if (maxContainerHeight != other.maxContainerHeight) return false
        if (bufferAdded != other.bufferAdded) return false

        return true
    }
    // Folds every property that equals checks into one Int with the 31-multiplier scheme, keeping
    // hashCode consistent with equals. The multiplication overflows and wraps silently, which is
    // normal for this kind of hash. Because mutable vars feed into it, an instance used as a key
    // in a hashed collection must not have those vars changed while it is stored there.
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle4Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle5Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle6Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle7Data?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (tagData?.hashCode() ?: 0)
        result = 31 * result + (topLeftTagData?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (leftTag?.hashCode() ?: 0)
        result = 31 * result + (tags1?.hashCode() ?: 0)
        result = 31 * result + (tags2?.hashCode() ?: 0)
        result = 31 * result + (bottomRating?.hashCode() ?: 0)
        // A null isInActive adds 0, while Boolean false adds 1237 and true adds 1231, so null and
        // false hash differently, just as equals tells them apart.
        result = 31 * result + (isInActive?.hashCode() ?: 0)
        result = 31 * result + (previousRatingdata?.hashCode() ?: 0)
        result = 31 * result + (bottomSeparator?.hashCode() ?: 0)
        result = 31 * result + (stepperData?.hashCode() ?: 0)
        result = 31 * result + (shouldHideBorder?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (additionalParams?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // shouldExpandDescription is non-null, so its Boolean hash (1231 or 1237) is added
        // directly without a null fallback.
        result = 31 * result + shouldExpandDescription.hashCode()
        result = 31 * result + showDummySpacingView.hashCode()
        // An Int's hash is its own value, so the height is added as is; a height of 24 adds
        // exactly 24 after the previous result is multiplied by 31.
        result = 31 * result + dummySpacingViewHeight
        // With the default Int.MIN_VALUE this adds -2147483648, and the sum wraps around;
        // bufferAdded on the next line behaves the same way.
        result = 31 * result + maxContainerHeight.hashCode()
        result = 31 * result + bufferAdded.hashCode()
        return result
    }

    // Lists every property in declaration order, including the private tag, rating and border
    // fields, so the output shows the instance's full state and not only the values read from
    // JSON.
    override fun toString(): String {
        return "V2ImageTextSnippetDataType23(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, subtitle4Data=$subtitle4Data, subtitle5Data=$subtitle5Data, subtitle6Data=$subtitle6Data, subtitle7Data=$subtitle7Data, clickAction=$clickAction, tagData=$tagData, topLeftTagData=$topLeftTagData, ratingData=$ratingData, leftTag=$leftTag, tags1=$tags1, tags2=$tags2, bottomRating=$bottomRating, isInActive=$isInActive, previousRatingdata=$previousRatingdata, bottomSeparator=$bottomSeparator, stepperData=$stepperData, shouldHideBorder=$shouldHideBorder, button=$button, bottomContainer=$bottomContainer, secondaryClickActions=$secondaryClickActions, spanLayoutConfig=$spanLayoutConfig, bgColor=$bgColor, borderColor=$borderColor, additionalParams=$additionalParams, tags=$tags, shouldExpandDescription=$shouldExpandDescription, showDummySpacingView=$showDummySpacingView, dummySpacingViewHeight=$dummySpacingViewHeight, maxContainerHeight=$maxContainerHeight, bufferAdded=$bufferAdded)"
    }
}
