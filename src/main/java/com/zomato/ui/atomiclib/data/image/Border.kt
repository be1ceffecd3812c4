/*
 * Describes a border: width, a list of colours, a corner radius, per-side flags and a typed style.
 * All classes are Serializable.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import java.util.ArrayList

class Border(
    @SerializedName("width") @Expose val width: Float? = null,
    @SerializedName("colors") @Expose val colors: ArrayList<ColorData>? = null,
    @SerializedName(value = "radius", alternate = ["corner_radius"]) @Expose val radius: Float? = null,
    @SerializedName("config") @Expose var config: Config? = null,
    @SerializedName(value = "type", alternate = ["type_v2"]) @Expose var type: BorderType? = null
) : Serializable {


    /**
     * Each flag says whether that side is included. Any flag left out stays null.
     */
    data class Config(
        @SerializedName("left") @Expose val left: Boolean? = null,
        @SerializedName("top") @Expose val top: Boolean? = null,
        @SerializedName("right") @Expose val right: Boolean? = null,
        @SerializedName("bottom") @Expose val bottom: Boolean? = null,
    ) : Serializable

    /**
     * Gson builds this through BorderDataDeserializer, which fills borderData with a payload
     * object chosen by borderType.
     */
    @JsonAdapter(BorderDataDeserializer::class)
    data class BorderType(
        @SerializedName("border_type") @Expose
        val borderType: String? = null, val borderData: Any? = null
    ) : Serializable
}
