package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.qy1

/**
 * A button of the server-driven UI: its text, type ("solid", "outline", "text"), size ("large",
 * "medium", "small"), colours, icons and the action a click starts.
 */
open class ButtonData(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("text") @qy1 var text: String? = null,
    @SerializedName("type") @qy1 var type: String? = null,
    @SerializedName("size") @qy1 var size: String? = null,
    @SerializedName("color") @qy1 var color: ColorData? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 var strokeColor: ColorData? = null,
    @SerializedName("font") @qy1 var font: TextSizeData? = null,
    @SerializedName("prefix_icon") @qy1 var prefixIcon: IconData? = null,
    @SerializedName("suffix_icon") @qy1 var suffixIcon: IconData? = null,
    @SerializedName("subtitle") @qy1 var subtitleData: TextData? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("is_action_disabled") @qy1 var isActionDisabled: Int? = null,
    @SerializedName("is_markdown") @qy1 var isMarkdown: Int? = null,
    @SerializedName("alignment") @qy1 var buttonAlignment: String? = null,
    @SerializedName("width") @qy1 var width: String? = null,
    @SerializedName("layout_config") @qy1 var layoutConfig: LayoutConfigData? = null,
    @SerializedName("underline") @qy1 var underlineData: UnderlineData? = null,
    @SerializedName("gradient") @qy1 var gradientColorData: GradientColorData? = null,
    @SerializedName("border") @qy1 var border: Border? = null
) : BaseTrackingData() {
    /** The text a view built from this data with its icons spanned in (RiderTipSnippetView); not part of the data. */
    @Transient var modifiedCharsequence: CharSequence? = null

    @SerializedName("loader") @qy1 var loaderData: LoaderData? = null

    /** Actions run after clickAction, in order, by the same click. */
    @SerializedName("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null
}
