/*
 * Holds Gson-parsed settings for a Lottie background: the animation from key "lottie", a delay,
 * and an unannotated play flag; extends FloatTriple.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import unnamed.FloatTriple

data class BGLayoutType5Data(
    @SerializedName("lottie")
    @Expose
    val image: ImageData? = null,

    @SerializedName("delay")
    @Expose
    val delay: Long? = null,

    val shouldPlayLottie: Boolean? = null
): FloatTriple()
