/*
 * Wraps one optional LocationData that Gson reads from the JSON key locations, null when absent.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UIData : Serializable {
    @SerializedName("locations")
    @Expose
    private var locationData: LocationData? = null

}
