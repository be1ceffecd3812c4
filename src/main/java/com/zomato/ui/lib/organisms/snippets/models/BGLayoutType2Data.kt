package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.FloatTriple

/**
 * Payload for bg_layout_type_2, which holds a single image.
 */
data class BGLayoutType2Data(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    var newWidth: Int = Int.MIN_VALUE
) : FloatTriple()
