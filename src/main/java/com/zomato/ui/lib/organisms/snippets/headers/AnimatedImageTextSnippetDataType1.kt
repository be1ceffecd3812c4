package com.zomato.ui.lib.organisms.snippets.headers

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
import unnamed.qy1

/**
 * The data of ZAnimatedImageTextSnippetType1: a counter card that counts up in its collapsed state
 * and expands into a larger counter with a subtitle. currentState is the view's expand state,
 * carried over from one bind to the next.
 */
data class AnimatedImageTextSnippetDataType1(
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("expandable_counter_config") @qy1 val expandableCounterConfig: ExpandableCounterConfig? = null,
) : BaseSnippetData(), UniversalItemData {

    var currentState: SnippetExpandState? = null

    data class ExpandableCounterConfig(
        @SerializedName("collapsed_data") @qy1 val collapsedData: CollapsedData? = null,
        @SerializedName("expanded_data") @qy1 val expandedData: ExpandedData? = null,
        @SerializedName("counter_text_switcher_data") @qy1 val counterTextSwitcherData: CounterTextSwitcherData? = null,
    ) : Serializable

    data class CollapsedData(
        @SerializedName("prefix_text") @qy1 val prefixText: TextData? = null,
        @SerializedName("suffix_text") @qy1 val suffixText: TextData? = null,
        @SerializedName("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
        @SerializedName("prefix_image") @qy1 val prefixImage: ImageData? = null,
        @SerializedName("bg_gradient") @qy1 val bgGradientColorData: GradientColorData? = null,
    ) : Serializable

    data class ExpandedData(
        @SerializedName("subtitle") @qy1 val subTitleData: TextData? = null,
        @SerializedName("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
        @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
        @SerializedName("overlay_data") @qy1 val overlayData: ActionItemData? = null,
        @SerializedName("prefix_image_scale") @qy1 val prefixImageScale: Float? = null,
    ) : Serializable

    data class CounterTextSwitcherData(
        @SerializedName("image") @qy1 val image: ImageData? = null,
        @SerializedName("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
    ) : Serializable
}
