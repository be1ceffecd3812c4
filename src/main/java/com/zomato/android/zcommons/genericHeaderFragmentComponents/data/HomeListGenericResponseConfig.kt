package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.qy1

/**
 * Its single setting, bgColor, is private and defaults to null.
 */
data class HomeListGenericResponseConfig(
    @qy1
    @SerializedName("bg_color")
    private val bgColor: ColorData? = null
) : Serializable
