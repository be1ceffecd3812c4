/*
 * Converts a ToolTipData into the wrapper that carries a tooltip's id, a typed ZTooltipGenericData
 * payload and a ToolTipConfigData, and also defines the tooltip type keys and a two-value
 * direction enum.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

data class ZTooltipDataContainer(

    @SerializedName("id")
    @Expose
    val id : String? = null,

    @SerializedName("data")
    @Expose
    val tooltipData : ZTooltipGenericData? = null,

    @SerializedName("config")
    @Expose
    val config: ToolTipConfigData? = null
) : Serializable {
    companion object {
        const val TOOLTIP_TYPE_1 = "tooltip_type_1"
        const val TOOLTIP_TYPE_2 = "tooltip_type_2"

        const val TOOLTIP_TYPE_3 = "tooltip_type_3"
        const val TOOLTIP_TYPE_4 = "tooltip_type_4"
        
        /**
         * Keeps the incoming id and config, tags the payload as TOOLTIP_TYPE_2, and sets fixed
         * start, end, top and bottom padding from dimension resources.
         */
        fun getFromTooltip(tooltip: ToolTipData) : ZTooltipDataContainer {
            val layoutConfigData = LayoutConfigData(
                paddingStart = R.dimen.dimen_16,
                paddingEnd = R.dimen.dimen_16,
                paddingTop = R.dimen.size_6,
                paddingBottom = R.dimen.size_6
            )

            return ZTooltipDataContainer(
                id = tooltip.id,
                tooltipData = ZTooltipGenericData(
                    type = TOOLTIP_TYPE_2,
                    data = tooltip.data?.apply {
                        this.showAnchor = true
                        this.layoutConfigData = layoutConfigData
                    }
                ),
                config = tooltip.config
            )
        }
    }

    enum class Direction(val value: String)
    {
        @SerializedName("north")
        @Expose
        NORTH("north"),

        @SerializedName("south")
        @Expose
        SOUTH("south"),
    }
}
