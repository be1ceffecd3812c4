/*
 * Model for a tip-selection snippet, filled by Gson from the JSON keys in each @SerializedName. It
 * carries title texts, tip pills, per-state colours, a save-tip checkbox, a reset button, a
 * tooltip and selection and dismiss actions. isTipChecked and isDismissible have no JSON
 * annotations and default to false. Views use them to hold client-side state. The nested
 * StateContainer pairs a selected look with an unselected look.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import java.io.Serializable
import unnamed.SnippetData

/**
 * Every constructor parameter has a default, so missing JSON keys leave nulls or false. titleData,
 * subtitleData and bgColor implement interface members. bgColor is a var, so it can be replaced
 * after parsing. tipCheckBoxData reuses the checkbox model from TipsSnippetDataType1, so both
 * snippet types read the same save_tip_checkbox shape.
 */
class TipsSnippetDataType3(
    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("tip_buttons")
    @Expose
    val pillButtons: List<ZTipPillViewData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("states")
    @Expose
    val states: List<StateContainer>? = null,
    @SerializedName("disable_deselect")
    @Expose
    val disableDeselect: Boolean? = null,
    @SerializedName("currency")
    @Expose
    val currency: String? = null,
    @SerializedName("checkbox_title")
    @Expose
    val checkboxTitle: TextData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainerData: TipsSnippetTopContainerData? = null,
    @SerializedName("save_tip_checkbox")
    @Expose
    val tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    var isTipChecked: Boolean = false,
    @SerializedName("reset_button")
    @Expose
    val resetButton: ButtonData? = null,
    @SerializedName("bottom_section_ui_config")
    @Expose
    val bottomContainer: BottomContainer? = null,
    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparatorType? = null,
    var isDismissible: Boolean? = false,
    @SerializedName("on_selection_action")
    @Expose
    val onSelectionActionItem: ActionItemData? = null,
    @SerializedName("tooltip")
    @Expose
    val tooltip: Tooltip? = null,
    @SerializedName("dismiss_action")
    @Expose
    val onDismissAction: ActionItemData? = null
) : BaseSnippetData(), SnippetData, BackgroundColorProvider, DescriptiveTitleInterface {

    /** The title icon's tooltip: its action is sent when the icon is tapped. */
    data class Tooltip(
        @SerializedName("action")
        @Expose
        val action: ActionItemData? = null
    ) : Serializable

    // Both sides are nullable, so a JSON block without selected or unselected leaves that look
    // unset.
    data class StateContainer(
        @SerializedName("selected")
        @Expose
        val selected: State? = null,
        @SerializedName("unselected")
        @Expose
        val unselected: State? = null
    ) : Serializable {
        /**
         * Look for one selection state. shouldDeselectPrevious is a nullable Boolean, so an absent
         * key stays null rather than false for whoever reads it.
         */
        data class State(
            @SerializedName("bg_color")
            @Expose
            val bgColor: ColorData? = null,
            @SerializedName("border_color")
            @Expose
            val borderColor: ColorData? = null,
            @SerializedName("should_deselect_previous")
            @Expose
            val shouldDeselectPrevious: Boolean? = null
        ) : Serializable
    }
}
