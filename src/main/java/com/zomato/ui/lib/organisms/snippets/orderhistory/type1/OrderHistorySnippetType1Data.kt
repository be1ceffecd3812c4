package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * The three containers have no default, so each must be passed, though null is allowed. The other
 * fields default to null.
 */
data class OrderHistorySnippetType1Data(
    @kt5("title_container") @qy1 val titleContainer : OrderHistorySnippetTitleContainer?,
    @kt5("info_container") @qy1 val infoContainer: OrderHistorySnippetInfoContainer?,
    @kt5("status_container") @qy1 val statusContainer: OrderHistorySnippetStatusContainer?,
    @kt5("click_action") @qy1 val clickAction: ActionItemData? = null,
    @kt5("disable_shadow") @qy1 val disableShadow : Boolean? = null,
    @kt5("enable_border") @qy1 val enableBorder : Boolean? = null,
    @kt5("corner_radius") @qy1 val cornerRadius : Int? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable
