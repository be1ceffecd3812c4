/*
 * Holds the snippet's JSON payload for Gson, with each @SerializedName naming the key for its
 * field. The three container sections have no default values, while the click action, flags,
 * corner radius and spacing default to null.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

data class OrderHistorySnippetType1Data(
    @SerializedName("title_container") @Expose val titleContainer : OrderHistorySnippetTitleContainer?,
    @SerializedName("info_container") @Expose val infoContainer: OrderHistorySnippetInfoContainer?,
    @SerializedName("status_container") @Expose val statusContainer: OrderHistorySnippetStatusContainer?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("disable_shadow") @Expose val disableShadow : Boolean? = null,
    @SerializedName("enable_border") @Expose val enableBorder : Boolean? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius : Int? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable
