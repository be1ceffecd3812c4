package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

import unnamed.qy1

/**
 * Both parts are optional, and a null timer hides the countdown text.
 */
data class RightContainer(
    @SerializedName("image")
    @qy1
    val rightImageData: ImageData? = null,
    @SerializedName("timer")
    @qy1
    val timerData: TimerData? = null,
) : Serializable
