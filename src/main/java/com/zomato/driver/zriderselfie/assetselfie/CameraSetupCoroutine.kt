package com.zomato.driver.zriderselfie.assetselfie

import unnamed.DebugLog
import unnamed.visible

fun AssetSelfieFragment.cameraSetupCoroutine() {
  binding!!.selfieCameraView.run {
    // selfieAnalyzer and isMlAnalysisEnabled come from analyzerSetupCoroutine, so that setup
    // should finish first.
    bindCamera(
      viewLifecycleOwner,
      cameraCallback,
      selfieAnalyzer, cameraErrorHandler = { exception ->
          // send analytics with error
          analyticsTracker.trackSelfieCameraException("asset", exception.message)

          // message and debug flag are read without further use
          exception.message
          DebugLog.DEBUG
        }
    )
  }
  // This also covers a failed ML setup, which clears isMlAnalysisEnabled.
  if (!isMlAnalysisEnabled) {
    isAutoCaptureEnabled = false
    binding!!.captureButton.visible()
  }
}
