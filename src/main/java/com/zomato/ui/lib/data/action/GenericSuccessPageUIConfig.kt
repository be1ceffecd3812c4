/*
 * Configures a generic success page with an optional animation, image, title and subtitle. Each is
 * parsed from its own key and stays null when absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * The "animation" key fills animationData. Because the class is Serializable, every nested type it
 * holds must also be Serializable for Java serialization to succeed.
 */
data class GenericSuccessPageUIConfig(
    @SerializedName("animation")
    @Expose
    val animationData: AnimationData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null
) : Serializable
