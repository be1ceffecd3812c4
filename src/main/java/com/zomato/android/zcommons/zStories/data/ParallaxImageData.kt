/*
 * Pairs an optional image with a flag saying whether parallax should be skipped for it.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can include it inside a Serializable parent.
 */
data class ParallaxImageData(
        @SerializedName("should_ignore_parallax") @Expose val shouldIgnoreParallax: Boolean? = null,
        @SerializedName("image") @Expose val image: ImageData? = null
) : Serializable
