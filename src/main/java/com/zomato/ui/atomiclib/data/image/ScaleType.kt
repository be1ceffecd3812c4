/*
 * Gson turns each scale-type string in JSON into one of these constants through @SerializedName.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * String identifiers for the android's ScaleType enum.
 */
enum class ScaleType(value: String) {
    
    /**
     * The string center_fit maps to CENTER_INSIDE, while the other constants keep names that match
     * their strings.
     */
    @SerializedName("center_fit") @Expose CENTER_INSIDE("center_fit"),
    @SerializedName("fit_xy") @Expose FIT_XY("fit_xy"),
    @SerializedName("center_crop") @Expose CENTER_CROP("center_crop"),
    @SerializedName("center") @Expose CENTER("center"),
    
}
