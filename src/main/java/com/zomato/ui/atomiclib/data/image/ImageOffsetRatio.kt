/*
 * Gson-parsed pair of optional horizontal and vertical floats, each left null when its JSON key is
 * missing.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageOffsetRatio(
    @SerializedName("horizontal")
    @Expose
    val horizontal: Float? = null,
    
    @SerializedName("vertical")
    @Expose
    val vertical: Float? = null
): Serializable
