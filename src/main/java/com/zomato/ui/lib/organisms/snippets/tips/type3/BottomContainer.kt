/*
 * Gson-parsed settings for the snippet's bottom section: a background colour and a container
 * animation, both nullable and absent by default.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import java.io.Serializable

/**
 * Serializable, so an instance can travel inside the parent snippet data.
 */
data class BottomContainer(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("ui_animation") @Expose val animationData: ContainerAnimationData? = null
) : Serializable
