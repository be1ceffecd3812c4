/*
 * Stand-in for ML Kit's face detection (com.google.mlkit:face-detection, served by no registry
 * here; its detector runs in native code on the device): one face found in a picture, its box.
 */
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(val boundingBox: Rect)
