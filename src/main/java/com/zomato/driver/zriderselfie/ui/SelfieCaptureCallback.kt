package com.zomato.driver.zriderselfie.ui

import java.io.File

import unnamed.hx2
import unnamed.rx2

/**
 * Moves results off the capture executor onto the view's handler; a detached view has no handler,
 * so the result is dropped.
 */
class SelfieCaptureCallback(
    private val cameraView: SelfieCameraView,
    private val photoFile: File
) : hx2.m {
    override fun a(exception: rx2) {
        cameraView.handler?.post {
            cameraView.interactionListener?.onCaptureError(exception)
        }
    }

    override fun b(outputFileResults: hx2.o) {
        cameraView.handler?.post {
            cameraView.interactionListener?.onImageSaved(
                outputFileResults,
                photoFile,
            )
        }
    }
}
