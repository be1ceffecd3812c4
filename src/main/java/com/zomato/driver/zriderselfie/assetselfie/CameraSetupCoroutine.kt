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
      selfieAnalyzer, onError = { exception ->
          // send analytics with error
          analyticsTracker.trackFailure("asset", exception.message)

          // message and debug flag are read without further use
          exception.message
          DebugLog.isEnabled
        }
    )
  }
  // This also covers a failed ML setup, which clears isMlAnalysisEnabled.
  if (!isMlAnalysisEnabled) {
    isAutoCaptureEnabled = true
    binding!!.captureView.visible()
  }
}
