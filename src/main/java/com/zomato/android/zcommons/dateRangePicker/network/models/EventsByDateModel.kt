/*
 * Gson model with a single private string field mapped from the JSON key name.
 */
package com.zomato.android.zcommons.dateRangePicker.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventsByDateModel{
    @SerializedName("name")
    @Expose
    private var applyButtonText: String = ""
}
