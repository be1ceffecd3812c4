package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.SnippetExpandState
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * The data of ZAnimatedImageTextSnippetType1: a counter card that counts up in its collapsed state
 * and expands into a larger counter with a subtitle. currentState is the view's expand state,
 * carried over from one bind to the next.
 */
data class AnimatedImageTextSnippetDataType1(
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("expandable_counter_config") @qy1 val expandableCounterConfig: ExpandableCounterConfig? = null,
) : BaseSnippetData(), UniversalItemData {

    var currentState: SnippetExpandState? = null

    data class ExpandableCounterConfig(
        @kt5("collapsed_data") @qy1 val collapsedData: CollapsedData? = null,
        @kt5("expanded_data") @qy1 val expandedData: ExpandedData? = null,
        @kt5("counter_text_switcher_data") @qy1 val counterTextSwitcherData: CounterTextSwitcherData? = null,
    ) : Serializable

    data class CollapsedData(
        @kt5("prefix_text") @qy1 val prefixText: TextData? = null,
        @kt5("suffix_text") @qy1 val suffixText: TextData? = null,
        @kt5("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
        @kt5("prefix_image") @qy1 val prefixImage: ImageData? = null,
        @kt5("bg_gradient") @qy1 val bgGradientColorData: GradientColorData? = null,
    ) : Serializable

    data class ExpandedData(
        @kt5("subtitle") @qy1 val subTitleData: TextData? = null,
        @kt5("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
        @kt5("click_action") @qy1 val clickAction: ActionItemData? = null,
        @kt5("overlay_data") @qy1 val overlayData: ActionItemData? = null,
        @kt5("prefix_image_scale") @qy1 val prefixImageScale: Float? = null,
    ) : Serializable

    data class CounterTextSwitcherData(
        @kt5("image") @qy1 val image: ImageData? = null,
        @kt5("counter_data") @qy1 val counterData: TextSwitcherCounterData? = null,
    ) : Serializable
}
