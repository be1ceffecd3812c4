/*
 * Stand-in for the liveness scorer of the liveness engine (see FaceDetector.kt): its model never
 * loads, and a face scores 0 (not live).
 */
package com.zomato.livelinessdetection.livedetector

import android.content.Context
import android.content.res.AssetManager

class Live(context: Context) {

    fun loadModel(assetManager: AssetManager): Int = -1

    fun getLivenessScore(yuv: ByteArray, width: Int, height: Int, faceBox: FaceBox): Float = 0f
}
