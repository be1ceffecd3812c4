/*
 * Holds a tooltip's display settings, read from JSON by Gson through each field's serialized name.
 * Every property is nullable with a null default, so a key missing from the payload stays null and
 * the consumer must pick its own fallback.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ToolTipConfigData(
    @SerializedName("session_count") @Expose val sessionCount: Int? = null,

    @SerializedName("ttl") @Expose val tooltipTtlInMillis: Long? = null,

    @SerializedName("delay") @Expose val delayInMillis: Long? = null,

    @SerializedName("impression_per_session") @Expose val impressionPerSession: Long? = null,

    @SerializedName("animation_data") @Expose val animationData: TooltipAnimationData? = null,

    @SerializedName("alignment") @Expose var alignment: Alignment? = null,

    @SerializedName("is_full_width") @Expose var isFullWidth: Boolean? = null,

    @SerializedName("dismiss_on_outside_touch") @Expose var dismissOnOutsideTouch: Boolean? = null,

    @SerializedName("show_dimming_background") @Expose val dimBackground: Boolean? = null,

) : Serializable {

    /**
     * Must itself be Serializable, or Java serialization of the outer config fails when it reaches
     * animationData.
     */
    data class TooltipAnimationData(
        @SerializedName("duration") @Expose val duration: Long? = null,
        @SerializedName("count") @Expose val repeatCount: Long? = null,
    ) : Serializable

    /**
     * Gson maps the JSON strings top and bottom to these constants through their serialized names.
     */
    enum class Alignment(value: String) {
        @SerializedName("top") @Expose TOP("top"),
        @SerializedName("bottom") @Expose BOTTOM("bottom")
    }
}
