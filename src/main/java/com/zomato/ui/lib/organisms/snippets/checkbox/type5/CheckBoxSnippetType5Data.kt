package com.zomato.ui.lib.organisms.snippets.checkbox.type5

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
import unnamed.kt5
import unnamed.qy1

/**
 * Bound data for ZCheckboxType5Snippet. Every field is nullable, and a null container hides that
 * section of the view.
 */
data class CheckBoxSnippetType5Data(
    @kt5("id") @qy1 override val id: String? = null,
    @kt5("bg_color") @qy1 override var bgColor: ColorData? = null,
    @kt5("top_container") @qy1 val topContainerData: TopContainerData? = null,
    @kt5("bottom_container") @qy1 val bottomContainerData: BottomContainerData? = null
) : BaseSnippetData(), IdentifierInterface, ActionsProvider, BackgroundColorProvider, UniversalItemData {

    /**
     * Lower section: a separator and a button. A tap on the section or on its button reports
     * buttonData's clickAction.
     */
    data class BottomContainerData(
        @kt5("is_disabled") @qy1 val isDisabled: Boolean? = null,
        @kt5("top_separator") @qy1 val topSeparatorData: SnippetConfigSeparator? = null,
        @kt5("button") @qy1 val buttonData: ButtonData? = null
    ): BaseTrackingData()

    /**
     * Upper section: checkbox, title and subtitle. Its clickAction is reported when the container
     * is tapped.
     */
    data class TopContainerData(
        @kt5("checkbox") @qy1 val checkBoxData: CheckBoxData? = null,
        @kt5("title") @qy1 override val titleData: TextData? = null,
        @kt5("subtitle1") @qy1 override val subtitleData: TextData? = null,
        @kt5("click_action") @qy1 val clickAction: ActionItemData? = null
    ): BaseTrackingData(), DescriptiveTitleInterface
}
