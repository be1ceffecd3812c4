/*
 * Gson data for an animated counter card. The top level holds a background colour and one
 * ExpandableCounterConfig. That config nests three parts: the collapsed look (prefix and suffix
 * texts around a counter, a prefix image and a background gradient), the expanded look (a
 * subtitle, a counter, click and overlay actions and a prefix image scale) and a separate counter
 * text switcher. Every parsed field defaults to null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.SnippetExpandState
import unnamed.UniversalItemData

/**
 * The data of ZAnimatedImageTextSnippetType1: a counter card that counts up in its collapsed state
 * and expands into a larger counter with a subtitle. currentState is the view's expand state,
 * carried over from one bind to the next.
 */
data class AnimatedImageTextSnippetDataType1(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("expandable_counter_config") @Expose val expandableCounterConfig: ExpandableCounterConfig? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * This is declared outside the constructor, so the data class's equals, hashCode, copy and
     * toString ignore it. A copy therefore starts with a null state.
     */
    var currentState: SnippetExpandState? = null

    /**
     * Any of the three parts is null when its key is missing, and nothing here fills it in.
     */
    data class ExpandableCounterConfig(
        @SerializedName("collapsed_data") @Expose val collapsedData: CollapsedData? = null,
        @SerializedName("expanded_data") @Expose val expandedData: ExpandedData? = null,
        @SerializedName("counter_text_switcher_data") @Expose val counterTextSwitcherData: CounterTextSwitcherData? = null,
    ) : Serializable

    /**
     * These are the parts of the collapsed counter. Each is nullable and left as parsed.
     */
    data class CollapsedData(
        @SerializedName("prefix_text") @Expose val prefixText: TextData? = null,
        @SerializedName("suffix_text") @Expose val suffixText: TextData? = null,
        @SerializedName("counter_data") @Expose val counterData: TextSwitcherCounterData? = null,
        @SerializedName("prefix_image") @Expose val prefixImage: ImageData? = null,
        @SerializedName("bg_gradient") @Expose val bgGradientColorData: GradientColorData? = null,
    ) : Serializable

    /**
     * The expanded counter carries its own counter data, which is kept apart from the collapsed
     * one.
     */
    data class ExpandedData(
        @SerializedName("subtitle") @Expose val subTitleData: TextData? = null,
        @SerializedName("counter_data") @Expose val counterData: TextSwitcherCounterData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
        @SerializedName("overlay_data") @Expose val overlayData: ActionItemData? = null,
        @SerializedName("prefix_image_scale") @Expose val prefixImageScale: Float? = null,
    ) : Serializable

    /**
     * This pairs an image with the counter data of the text switcher.
     */
    data class CounterTextSwitcherData(
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("counter_data") @Expose val counterData: TextSwitcherCounterData? = null,
    ) : Serializable
}
