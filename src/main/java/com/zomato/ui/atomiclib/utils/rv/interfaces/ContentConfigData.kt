/*
 * Holds the optional background gradient ("bg_gradient") and border ("border_data") of a content
 * block, filled by Gson. Each field stays null when its key is absent.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

data class ContentConfigData(
        @SerializedName("bg_gradient")
        @Expose
        val contentBgGradient: GradientColorData? = null,

        @SerializedName("border_data")
        @Expose
        val contentBorderData: Border? = null
) : Serializable
