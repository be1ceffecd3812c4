package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.ColorData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * A round icon button: its icon-font code and colour, the fill and border colours, its type
 * ("solid" fills it with the icon colour) and size ("medium", "small", else large), and a stroke
 * width that wins over the size's.
 */
data class CircularIconData(
    @kt5("code") @qy1 val code: String? = null,
    @kt5("color") @qy1 val color: ColorData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("type") @qy1 val type: String? = null,
    @kt5("size") @qy1 val size: String? = null,
    @kt5("stroke_width") @qy1 val explicitStrokeWidth: Int? = null,
) : Serializable
