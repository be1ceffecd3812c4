package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A linear progress bar: progress is a percentage of the track; the fill takes the gradient of
 * progressColors, the track bgColor, and a shadowColor pushes the track down under a shadow. The
 * corner radius (dp) also gives the bar its height.
 */
data class ProgressDataType2(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("progress")
    @Expose
    val progress: Double? = null,
    @SerializedName("progress_colors")
    @Expose
    val progressColors: List<ColorData>? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("shadow_color")
    @Expose
    val shadowColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("leading_image")
    @Expose
    val leadingImage: ImageData? = null,
    @SerializedName("trailing_image")
    @Expose
    val trailingImage: ImageData? = null,
) : Serializable
