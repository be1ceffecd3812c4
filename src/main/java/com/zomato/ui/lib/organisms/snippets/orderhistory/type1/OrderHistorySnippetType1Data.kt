package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * The three containers have no default, so each must be passed, though null is allowed. The other
 * fields default to null.
 */
data class OrderHistorySnippetType1Data(
    @SerializedName("title_container") @qy1 val titleContainer : OrderHistorySnippetTitleContainer?,
    @SerializedName("info_container") @qy1 val infoContainer: OrderHistorySnippetInfoContainer?,
    @SerializedName("status_container") @qy1 val statusContainer: OrderHistorySnippetStatusContainer?,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
    @SerializedName("disable_shadow") @qy1 val disableShadow : Boolean? = null,
    @SerializedName("enable_border") @qy1 val enableBorder : Boolean? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius : Int? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable
