package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A round icon button: its icon-font code and colour, the fill and border colours, its type
 * ("solid" fills it with the icon colour) and size ("medium", "small", else large), and a stroke
 * width that wins over the size's.
 */
data class CircularIconData(
    @SerializedName("code") @Expose val code: String? = null,
    @SerializedName("color") @Expose val color: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("size") @Expose val size: String? = null,
    @SerializedName("stroke_width") @Expose val explicitStrokeWidth: Int? = null,
) : Serializable
