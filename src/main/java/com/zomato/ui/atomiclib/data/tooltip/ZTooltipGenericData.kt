/*
 * Holds one tooltip payload tagged with a type string, and inherits tracking fields from
 * BaseTrackingData.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Gson builds this class through GenericTooltipDeserializer, and TYPE feeds the annotation so the
 * key stays "type".
 */
@JsonAdapter(GenericTooltipDeserializer::class)
data class ZTooltipGenericData(

    @SerializedName(TYPE)
    @Expose
    val type : String? = null,

    @SerializedName("data")
    @Expose
    val data : BaseTooltipData? = null

) : BaseTrackingData() {
    companion object {
        const val TYPE = "type"
    }

}
