package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * The two vars have no kt5 key and count in equals. Int.MIN_VALUE starts the position at a value
 * no list index can match.
 */
data class V2ImageTextSnippetDataType15ImageContainerData(
    @qy1
    @kt5("images")
    val images: List<ImageData>? = null,
    @qy1
    @kt5("animation_duration")
    val animationDuration: Long? = 0,
    @qy1
    @kt5("repeat_count")
    val repeatCount: Int? = null,
    @qy1
    @kt5("should_animate")
    val shouldAnimate: Boolean? = false,
    var animationPlayedCurrentCount: Int = 0,
    var animationCurrentImagePosition: Int = Int.MIN_VALUE
) : Serializable
