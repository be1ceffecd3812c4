/*
 * Mutable result of one face-detection pass: an optional box, a timestamp and flags, an image size
 * defaulting to zero, and the detected faces.
 */
package com.zomato.livelinessdetection.livedetector

import androidx.annotation.Keep
import unnamed.DetectedFace

@Keep
class DetectionResult(
    var faceBox: FaceBox? = null,
    var time: Long? = null,
    var hasFace: Boolean? = null,
    var isCompleteFaceVisible: Boolean? = null,
    var imageHeight: Int = 0,
    var imageWidth: Int = 0,
    var listOfFaces: List<DetectedFace>? = null,
)
