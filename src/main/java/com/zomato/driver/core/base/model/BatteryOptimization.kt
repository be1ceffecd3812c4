/*
 * Gson fills a private Boolean from the key show_battery_opti_v2 and a private string list from
 * the key devices.
 */
package com.zomato.driver.core.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BatteryOptimization(
    @SerializedName("show_battery_opti_v2")
    @Expose
    private var showBatteryOpti: Boolean = false,
    @SerializedName("devices")
    @Expose
    private var devices: List<String>
)
