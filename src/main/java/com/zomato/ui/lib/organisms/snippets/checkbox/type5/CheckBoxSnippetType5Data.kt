package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Bound data for ZCheckboxType5Snippet. Every field is nullable, and a null container hides that
 * section of the view.
 */
data class CheckBoxSnippetType5Data(
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("top_container") @qy1 val topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainerData: BottomContainerData? = null
) : BaseSnippetData(), IdentifierInterface, ActionsProvider, BackgroundColorProvider, UniversalItemData {

    /**
     * Lower section: a separator and a button. A tap on the section or on its button reports
     * buttonData's clickAction.
     */
    data class BottomContainerData(
        @SerializedName("is_disabled") @qy1 val isDisabled: Boolean? = null,
        @SerializedName("top_separator") @qy1 val topSeparatorData: SnippetConfigSeparator? = null,
        @SerializedName("button") @qy1 val buttonData: ButtonData? = null
    ): BaseTrackingData()

    /**
     * Upper section: checkbox, title and subtitle. Its clickAction is reported when the container
     * is tapped.
     */
    data class TopContainerData(
        @SerializedName("checkbox") @qy1 val checkBoxData: CheckBoxData? = null,
        @SerializedName("title") @qy1 override val titleData: TextData? = null,
        @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
        @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null
    ): BaseTrackingData(), DescriptiveTitleInterface
}
