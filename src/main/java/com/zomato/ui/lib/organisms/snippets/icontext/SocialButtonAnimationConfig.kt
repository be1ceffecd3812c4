package com.zomato.ui.lib.organisms.snippets.icontext

import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * This is Serializable, so AnimationData must also be Serializable, or serializing it throws at
 * runtime.
 */
data class SocialButtonAnimationConfig(
    @kt5("click_animation")
    @qy1
    var animationData: AnimationData? = null
) : Serializable
