package com.zomato.driver.zriderselfie.ui

import androidx.camera.core.ImageCapture

import java.io.File

import unnamed.rx2

/**
 * Moves results off the capture executor onto the view's handler; a detached view has no handler,
 * so the result is dropped.
 */
class SelfieCaptureCallback(
    private val cameraView: SelfieCameraView,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: rx2) {
        cameraView.handler?.post {
            cameraView.interactionListener?.onCaptureError(exception)
        }
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        cameraView.handler?.post {
            cameraView.interactionListener?.onImageSaved(
                outputFileResults,
                photoFile,
            )
        }
    }
}
