package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

import unnamed.qy1

/**
 * The two vars have no SerializedName key and count in equals. Int.MIN_VALUE starts the position at a value
 * no list index can match.
 */
data class V2ImageTextSnippetDataType15ImageContainerData(
    @qy1
    @SerializedName("images")
    val images: List<ImageData>? = null,
    @qy1
    @SerializedName("animation_duration")
    val animationDuration: Long? = 0,
    @qy1
    @SerializedName("repeat_count")
    val repeatCount: Int? = null,
    @qy1
    @SerializedName("should_animate")
    val shouldAnimate: Boolean? = false,
    var animationPlayedCurrentCount: Int = 0,
    var animationCurrentImagePosition: Int = Int.MIN_VALUE
) : Serializable
