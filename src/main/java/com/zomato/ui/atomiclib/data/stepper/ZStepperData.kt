/*
 * Holds the display state of a stepper control and builds it from network StepperData. The factory
 * fills defaults for missing fields, turns the count type string into an integer code and copies
 * tracking data onto the new instance. count is the only var field, so it can change after the
 * object is built while every other field stays fixed.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ZStepperData(
    val title: ZTextData? = null,
    val size: String = "normal",
    val clickAction: ActionItemData? = null,
    var count: Int = 0,
    val countType: Int = 1, // 0 binary, 1
    // numeric
    val activeState: StepperState = StepperState.EnabledState,
    val disabledMessageTextViewType: Int? = null,
    val limitConfigData: BaseLimitConfigData? = null,
    val colorConfig: StepperColorConfig? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
) : BaseTrackingData() {
    companion object {
        /**
         * Returns null for null input; textPlurality goes into disabledMessageTextViewType and not
         * into the title.
         */
        fun getFromNetworkData(
            data: StepperData?,
            textPlurality: Int? = null
        ): ZStepperData? {
            if (data == null) {
                return null
            }
            return ZStepperData(
                title = ZTextData.create(23, data.title),
                size = data.size ?: "normal",
                clickAction = data.clickAction,
                count = data.count ?: 0,
                countType = if (data.countType == "binary") {
                    0
                } else {
                    1
                },
                activeState = data.activeState ?: StepperState.EnabledState,

                disabledMessageTextViewType = textPlurality,
                limitConfigData = data.limitConfigData,
                colorConfig = data.colorConfig,
                secondaryClickActions = data.secondaryClickActions,
            ).apply {
                // Runs after construction so the tracking fields of the network object are copied
                // onto the built instance.
                extractAndSaveBaseTrackingData(data)
            }
        }
    }
}
