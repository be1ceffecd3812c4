package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

import unnamed.qy1

/**
 * This is Serializable, so AnimationData must also be Serializable, or serializing it throws at
 * runtime.
 */
data class SocialButtonAnimationConfig(
    @SerializedName("click_animation")
    @qy1
    var animationData: AnimationData? = null
) : Serializable
