/*
 * Stand-in for the face detector of the liveness engine (com.zomato.livelinessdetection), a native
 * library (libengine.so) that this machine can't load: its model never loads (loadModel gives -1),
 * so the selfie screen reports the engine as not prepared and offers the manual capture; detect
 * finds no face.
 */
package com.zomato.livelinessdetection.livedetector

import android.content.Context
import android.content.res.AssetManager

class FaceDetector(context: Context) {

    fun loadModel(assetManager: AssetManager): Int = -1

    fun detect(yuv: ByteArray, width: Int, height: Int, orientation: Int): List<FaceBox> = emptyList()
}
