package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A stepper (quantity picker) of the server-driven UI: its count, size, count type ("binary" or
 * numeric), limits and colours. [activeState] is set by the app, not parsed.
 */
open class StepperData(
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("size") @Expose var size: String? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("count") @Expose var count: Int? = null,
    @SerializedName("count_type") @Expose var countType: String? = null,
    @SerializedName("limit_config") @Expose var limitConfigData: BaseLimitConfigData? = null,
    @SerializedName("color_config") @Expose var colorConfig: StepperColorConfig? = null,
    @SerializedName("secondary_click_actions") @Expose var secondaryClickActions: List<ActionItemData>? = null,
    var activeState: StepperState? = null,
    @SerializedName("size_type") @Expose var sizeType: Int? = null,
    @SerializedName("should_hide") @Expose var shouldHide: Boolean? = null,
    @SerializedName("bottom_text") @Expose var bottomText: TextData? = null
) : BaseTrackingData()
