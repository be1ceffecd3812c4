package com.zomato.ui.lib.organisms.snippets.icontext

import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Both states default to null, so users must handle a config with no on or off data.
 */
data class SocialButtonConfig(
    @kt5("state_on")
    @qy1
    val buttonStateOn: SocialButtonStateData? = null,

    @kt5("state_off")
    @qy1
    val buttonStateOff: SocialButtonStateData? = null,

    val animationData: AnimationData? = null
): Serializable
