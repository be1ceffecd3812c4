/*
 * Gson models for an aerobar payload: a type, an optional display cap from max_to_show, and an
 * item list, all nullable. The nested classes carry CTA flags and impression and tap values, and
 * each class is Serializable so it can be passed between components.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AeroBarApiDataV2(

    @SerializedName("aerobar_type")
    @Expose
    private val aerobarType: String?,

    @SerializedName("max_to_show")
    @Expose
    private val maxToShow: Int? = null,

    @SerializedName("items")
    @Expose
    private val aerobarItems: ArrayList<AerobarItem>? = null

): Serializable {

    /**
     * Three optional switches; the property ignoreOnCoolDown is read from the JSON key
     * ignore_cooldown.
     */
    data class CTAFlagData(

        @SerializedName("persist_on_tap")
        @Expose
        private val persistOnTap: Boolean? = null,

        @SerializedName("ignore_cooldown")
        @Expose
        private val ignoreOnCoolDown: Boolean? = null,

        @SerializedName("ignore_max_count")
        @Expose
        private val ignoreMaxCount: Boolean? = null

    ): Serializable

    /**
     * Impression and tap values held as nullable Longs.
     */
    data class Parameters(
        @SerializedName("impression")
        @Expose
        private val impression: Long? = null,

        @SerializedName("tap")
        @Expose
        private val tap: Long? = null
    ): Serializable
}
