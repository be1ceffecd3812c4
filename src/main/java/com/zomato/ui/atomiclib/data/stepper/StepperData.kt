package com.zomato.ui.atomiclib.data.stepper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.kt5
import unnamed.qy1

/**
 * A stepper (quantity picker) of the server-driven UI: its count, size, count type ("binary" or
 * numeric), limits and colours. [activeState] is set by the app, not parsed.
 */
open class StepperData(
    @kt5("title") @qy1 var title: TextData? = null,
    @kt5("size") @qy1 var size: String? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("count") @qy1 var count: Int? = null,
    @kt5("count_type") @qy1 var countType: String? = null,
    @kt5("limit_config") @qy1 var limitConfigData: BaseLimitConfigData? = null,
    @kt5("color_config") @qy1 var colorConfig: StepperColorConfig? = null,
    @kt5("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null,
    var activeState: StepperState? = null,
    @kt5("size_type") @qy1 var sizeType: Int? = null,
    @kt5("should_hide") @qy1 var shouldHide: Boolean? = null,
    @kt5("bottom_text") @qy1 var bottomText: TextData? = null
) : BaseTrackingData()
