package com.zomato.driver.core.base.model

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * devices has no default, so every construction must supply it.
 */
data class BatteryOptimization(
    @SerializedName("show_battery_opti_v2")
    @qy1
    private var showBatteryOpti: Boolean = false,
    @SerializedName("devices")
    @qy1
    private var devices: List<String>
)
