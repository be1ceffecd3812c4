package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Both parts are optional, and a null timer hides the countdown text.
 */
data class RightContainer(
    @kt5("image")
    @qy1
    val rightImageData: ImageData? = null,
    @kt5("timer")
    @qy1
    val timerData: TimerData? = null,
) : Serializable
