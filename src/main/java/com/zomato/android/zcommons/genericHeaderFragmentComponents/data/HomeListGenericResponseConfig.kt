/*
 * Page-level settings from page_config, holding only the background colour, which is private and
 * null when missing.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class HomeListGenericResponseConfig(
    @Expose
    @SerializedName("bg_color")
    private val bgColor: ColorData? = null
) : Serializable
