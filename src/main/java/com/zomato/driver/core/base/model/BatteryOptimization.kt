package com.zomato.driver.core.base.model

import unnamed.kt5
import unnamed.qy1

/**
 * devices has no default, so every construction must supply it.
 */
data class BatteryOptimization(
    @kt5("show_battery_opti_v2")
    @qy1
    private var showBatteryOpti: Boolean = false,
    @kt5("devices")
    @qy1
    private var devices: List<String>
)
