/*
 * Image data for a video thumbnail that passes ImageData an empty string and keeps the picture in
 * a string field.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

class VideoThumbnailData(
    @SerializedName("bitmap") @Expose var bitmap: String? = null,
) : ImageData("")
