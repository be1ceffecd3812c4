package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The page indicator of a paged list: its type ("dot", "dash"), its alignment and its colours.
 */
data class PagingConfig(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null,
    @SerializedName("selected_color") @Expose val selectedColor: ColorData? = null,
    @SerializedName("default_color") @Expose val defaultColor: ColorData? = null,
    @SerializedName("selected_dot_color") @Expose val selectedDotColor: ColorData? = null,
    @SerializedName("default_dot_color") @Expose val defaultDotColor: ColorData? = null,
    @SerializedName("selected_dot_border_color") @Expose val selectedDotBorderColor: ColorData? = null,
    @SerializedName("text_color") @Expose val textColor: ColorData? = null,
    @SerializedName("show_count") @Expose val showCount: Boolean? = null
) : Serializable
