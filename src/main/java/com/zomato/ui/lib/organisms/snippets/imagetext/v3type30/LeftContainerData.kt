package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable
import unnamed.qy1

/**
 * Java serialization needs every non-null field's type to be Serializable too, as
 * BottomContainerData is. A null cornerRadius means no radius was given.
 */
data class LeftContainerData(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("bg_image") @qy1 val bgImageData: ImageData? = null,
    @SerializedName("bg_color") @qy1 val bgColorData: ColorData? = null,
    @SerializedName("top_left_image") @qy1 val topLeftImageData: ImageData? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainerData: BottomContainerData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Float? = null
) : Serializable
