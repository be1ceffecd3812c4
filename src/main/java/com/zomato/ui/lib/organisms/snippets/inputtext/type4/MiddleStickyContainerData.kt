/*
 * Holds an optional image, title and gradient that Gson reads from the "image", "title" and
 * "gradient" keys. Any key missing from the JSON leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Java serialization of this class also needs each non-null field value to be serializable.
 */
data class MiddleStickyContainerData(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val stickyTitle: TextData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null
) : Serializable
