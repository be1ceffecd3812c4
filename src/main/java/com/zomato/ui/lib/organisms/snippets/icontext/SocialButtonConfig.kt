/*
 * Serializable pair of on and off button states, read by Gson from state_on and state_off;
 * animationData carries no Gson annotations, unlike the two states.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

data class SocialButtonConfig(
    @SerializedName("state_on")
    @Expose
    val buttonStateOn: SocialButtonStateData? = null,

    @SerializedName("state_off")
    @Expose
    val buttonStateOff: SocialButtonStateData? = null,

    val animationData: AnimationData? = null
): Serializable
