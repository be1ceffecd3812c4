/*
 * Carries optional background styling parsed by Gson, a gradient and a plain color, and either or
 * both can be null.
 */
package com.zomato.driver.zriderob.ui.videoassist.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

class RvConfig (
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable
