/*
 * Copies the brightness analyzer's face-position results onto the fragment's faceInFrame and
 * faceMisplaced flags, which FaceSelfieDetectionListener reads, and an analyzer error resets both
 * flags to false.
 */
package com.zomato.driver.zriderselfie.faceselfie

import unnamed.BrightnessAnalyzer

class FaceSelfieStateListener(@JvmField val fragment: FaceSelfieFragment) : BrightnessAnalyzer.ResultListener {
    override fun onError() {
        fragment.faceInFrame = false
        fragment.faceMisplaced = false
    }
    override fun onResult(isFaceInCorrectPosition: Boolean, isFaceMisalignedOrFractured: Boolean) {
        fragment.faceInFrame = isFaceInCorrectPosition
        fragment.faceMisplaced = isFaceMisalignedOrFractured
    }
}
