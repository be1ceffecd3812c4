package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.qy1

/**
 * A stepper (quantity picker) of the server-driven UI: its count, size, count type ("binary" or
 * numeric), limits and colours. [activeState] is set by the app, not parsed.
 */
open class StepperData(
    @SerializedName("title") @qy1 var title: TextData? = null,
    @SerializedName("size") @qy1 var size: String? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("count") @qy1 var count: Int? = null,
    @SerializedName("count_type") @qy1 var countType: String? = null,
    @SerializedName("limit_config") @qy1 var limitConfigData: BaseLimitConfigData? = null,
    @SerializedName("color_config") @qy1 var colorConfig: StepperColorConfig? = null,
    @SerializedName("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null,
    var activeState: StepperState? = null,
    @SerializedName("size_type") @qy1 var sizeType: Int? = null,
    @SerializedName("should_hide") @qy1 var shouldHide: Boolean? = null,
    @SerializedName("bottom_text") @qy1 var bottomText: TextData? = null
) : BaseTrackingData()
