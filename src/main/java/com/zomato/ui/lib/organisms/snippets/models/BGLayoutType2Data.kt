package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.FloatTriple
import unnamed.qy1

/**
 * newWidth stays Int.MIN_VALUE until it is assigned, since it is a var.
 */
data class BGLayoutType2Data(
    @SerializedName("image")
    @qy1
    val image: ImageData? = null,
    var newWidth: Int = Int.MIN_VALUE
) : FloatTriple()
