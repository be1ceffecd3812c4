package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What ButterflyCustomView shows: a title and subtitle, two top images, the height of the dip in
 * its top edge and a bottom container split into a left and a right half.
 */
data class ButterflyViewData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
    @SerializedName("node_height") @Expose val nodeHeight: Float? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: BottomContainerData? = null
) : Serializable {

    data class BottomContainerData(
        @SerializedName("left_container") @Expose val leftContainer: HalfContainerData? = null,
        @SerializedName("right_container") @Expose val rightContainer: HalfContainerData? = null
    ) : Serializable

    /** One half of the bottom container: an image and a title over a gradient. */
    data class HalfContainerData(
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null
    ) : Serializable
}
