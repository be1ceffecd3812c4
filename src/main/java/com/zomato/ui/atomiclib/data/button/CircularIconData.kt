package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.qy1
import java.io.Serializable

/**
 * A round icon button: its icon-font code and colour, the fill and border colours, its type
 * ("solid" fills it with the icon colour) and size ("medium", "small", else large), and a stroke
 * width that wins over the size's.
 */
data class CircularIconData(
    @SerializedName("code") @qy1 val code: String? = null,
    @SerializedName("color") @qy1 val color: ColorData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("type") @qy1 val type: String? = null,
    @SerializedName("size") @qy1 val size: String? = null,
    @SerializedName("stroke_width") @qy1 val explicitStrokeWidth: Int? = null,
) : Serializable
