/*
 * Holds cross-fade settings read from JSON and converts them into a CrossFadeConfig2.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.CrossFadeConfig2

data class CrossFadeConfig(
    @SerializedName("is_enabled") @Expose val isEnabled: Boolean? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("is_forced") @Expose val isForced: Boolean? = null
) : Serializable {
    /**
     * Passes the three nullable values through unchanged, in the same order.
     */
    fun toImageLoaderCrossFadeConfig() = CrossFadeConfig2(isEnabled, duration, isForced)
}
