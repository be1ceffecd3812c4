/*
 * Lists the tour kinds a payload can name. Gson picks a constant by matching the JSON string to
 * each @SerializedName, so DELIVERY_INSTRUCTION_TOUR arrives on the wire as instruction_v3.
 */
package com.zomato.ui.lib.organisms.snippets.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TourType(str: String) : Serializable {
    @SerializedName("ofse_tour")
    @Expose
    OFSE_TOUR("ofse_tour"),

    @SerializedName("otof_tour")
    @Expose
    OTOF_TOUR("otof_tour"),

    @SerializedName("priority_delivery_tour")
    @Expose
    PRIORITY_DELIVERY_TOUR("priority_delivery_tour"),

    @SerializedName("instruction_v3")
    @Expose
    DELIVERY_INSTRUCTION_TOUR("instruction_v3")
}
