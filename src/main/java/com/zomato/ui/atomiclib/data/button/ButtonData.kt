package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.GradientColorData

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.kt5
import unnamed.qy1

/**
 * A button of the server-driven UI: its text, type ("solid", "outline", "text"), size ("large",
 * "medium", "small"), colours, icons and the action a click starts.
 */
open class ButtonData(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("text") @qy1 var text: String? = null,
    @kt5("type") @qy1 var type: String? = null,
    @kt5("size") @qy1 var size: String? = null,
    @kt5("color") @qy1 var color: ColorData? = null,
    @kt5("bg_color") @qy1 var bgColor: ColorData? = null,
    @kt5("border_color") @qy1 var strokeColor: ColorData? = null,
    @kt5("font") @qy1 var font: TextSizeData? = null,
    @kt5("prefix_icon") @qy1 var prefixIcon: IconData? = null,
    @kt5("suffix_icon") @qy1 var suffixIcon: IconData? = null,
    @kt5("subtitle") @qy1 var subtitleData: TextData? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("is_action_disabled") @qy1 var isActionDisabled: Int? = null,
    @kt5("is_markdown") @qy1 var isMarkdown: Int? = null,
    @kt5("alignment") @qy1 var buttonAlignment: String? = null,
    @kt5("width") @qy1 var width: String? = null,
    @kt5("layout_config") @qy1 var layoutConfig: LayoutConfigData? = null,
    @kt5("underline") @qy1 var underlineData: UnderlineData? = null,
    @kt5("gradient") @qy1 var gradientColorData: GradientColorData? = null,
    @kt5("border") @qy1 var border: Border? = null
) : BaseTrackingData() {
    /** The text a view built from this data with its icons spanned in (RiderTipSnippetView); not part of the data. */
    @Transient var modifiedCharsequence: CharSequence? = null

    @kt5("loader") @qy1 var loaderData: LoaderData? = null

    /** Actions run after clickAction, in order, by the same click. */
    @kt5("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null
}
