/*
 * Describes the server-sent model for a checkbox snippet: a top container holding the checkbox,
 * title, subtitle and tap action, and a bottom container with a separator and a button. Gson maps
 * each field from its JSON key. Every field is nullable with a null default, so a key missing from
 * the payload leaves that part null.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import com.google.gson.annotations.Expose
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

data class CheckBoxSnippetType5Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("top_container") @Expose val topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: BottomContainerData? = null
) : BaseSnippetData(), IdentifierInterface, ActionsProvider, BackgroundColorProvider, UniversalItemData {

    data class BottomContainerData(
        @SerializedName("is_disabled") @Expose val isDisabled: Boolean? = null,
        @SerializedName("top_separator") @Expose val topSeparatorData: SnippetConfigSeparator? = null,
        @SerializedName("button") @Expose val buttonData: ButtonData? = null
    ): BaseTrackingData()

    /**
     * Being BaseTrackingData, this object is passed as the tracking payload for top-container
     * clicks, and DescriptiveTitleInterface exposes its title and subtitle.
     */
    data class TopContainerData(
        @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ): BaseTrackingData(), DescriptiveTitleInterface
}
