/*
 * Serializable holder for a click animation, read by Gson from the click_animation key; if the key
 * is absent, it stays null.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

data class SocialButtonAnimationConfig(
    @SerializedName("click_animation")
    @Expose
    var animationData: AnimationData? = null
) : Serializable
