package com.zomato.ui.lib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The colours of a two-tab switch: each tab's background and text. */
class SwitchColorConfig(
    @SerializedName("left_tab_bg_color") @Expose val leftTabBgColor: ColorData? = null,
    @SerializedName("left_tab_text_color") @Expose val leftTabTextColor: ColorData? = null,
    @SerializedName("right_tab_bg_color") @Expose val rightTabBgColor: ColorData? = null,
    @SerializedName("right_tab_text_color") @Expose val rightTabTextColor: ColorData? = null
) : Serializable
