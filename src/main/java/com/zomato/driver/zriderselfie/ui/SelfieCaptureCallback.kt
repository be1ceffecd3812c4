/*
 * Receives CameraX save results on the capture executor and posts them to the view's main-thread
 * handler. There, brightness is restored before the listener hears of success or error. If the
 * view has no handler, nothing is posted.
 */
package com.zomato.driver.zriderselfie.ui

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import java.io.File

class SelfieCaptureCallback(
    private val cameraView: SelfieCameraView,
    private val photoFile: File,
    private val restoreBrightness: () -> Unit
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        cameraView.handler?.post {
            restoreBrightness()
            cameraView.interactionListener?.onCaptureError(exception)
        }
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        cameraView.handler?.post {
            restoreBrightness()
            cameraView.interactionListener?.onImageSaved(
                outputFileResults,
                photoFile,
            )
        }
    }
}
