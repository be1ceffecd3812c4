/*
 * A serializable model that Gson fills for a left container. It holds a main image, a background
 * image and color, a top-left image, nested BottomContainerData and a corner radius. Every field
 * is nullable and defaults to null, so JSON keys that are missing leave it unset.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class LeftContainerData(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("bg_image") @Expose val bgImageData: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: BottomContainerData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
) : Serializable
