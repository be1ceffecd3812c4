/*
 * Immutable integer box edges with a confidence score that can be changed.
 */
package com.zomato.livelinessdetection.livedetector

import androidx.annotation.Keep

@Keep
data class FaceBox(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    var confidence: Float
)
