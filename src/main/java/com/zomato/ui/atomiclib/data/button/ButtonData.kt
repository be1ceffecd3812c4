package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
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

/**
 * A button of the server-driven UI: its text, type ("solid", "outline", "text"), size ("large",
 * "medium", "small"), colours, icons and the action a click starts.
 */
open class ButtonData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("text") @Expose var text: String? = null,
    @SerializedName("type") @Expose var type: String? = null,
    @SerializedName("size") @Expose var size: String? = null,
    @SerializedName("color") @Expose var color: ColorData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose var strokeColor: ColorData? = null,
    @SerializedName("font") @Expose var font: TextSizeData? = null,
    @SerializedName("prefix_icon") @Expose var prefixIcon: IconData? = null,
    @SerializedName("suffix_icon") @Expose var suffixIcon: IconData? = null,
    @SerializedName("subtitle") @Expose var subtitleData: TextData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("is_action_disabled") @Expose var isActionDisabled: Int? = null,
    @SerializedName("is_markdown") @Expose var isMarkdown: Int? = null,
    @SerializedName("alignment") @Expose var buttonAlignment: String? = null,
    @SerializedName("width") @Expose var width: String? = null,
    @SerializedName("layout_config") @Expose var layoutConfig: LayoutConfigData? = null,
    @SerializedName("underline") @Expose var underlineData: UnderlineData? = null,
    @SerializedName("gradient") @Expose var gradientColorData: GradientColorData? = null,
    @SerializedName("border") @Expose var border: Border? = null
) : BaseTrackingData() {
    /** The text a view built from this data with its icons spanned in (RiderTipSnippetView); not part of the data. */
    @Transient var modifiedCharsequence: CharSequence? = null

    @SerializedName("loader") @Expose var loaderData: LoaderData? = null

    /** Actions run after clickAction, in order, by the same click. */
    @SerializedName("secondary_click_actions") @Expose var secondaryClickActions: List<ActionItemData>? = null
}
