package com.zomato.driver.zriderselfie.assetselfie

import unnamed.BrightnessAnalyzer

class FlagCallback(
  val fragment: AssetSelfieFragment
) : BrightnessAnalyzer.ResultListener {

  override fun onResult(
    hasCameraPermission: Boolean,
    hasStoragePermission: Boolean
  ) {
    // The camera flag takes the first argument and isFrontFacing takes the second, so the argument
    // order must match the listener's call.
    fragment.apply {
      isAnalyzing = hasCameraPermission
      isFrontFacing = hasStoragePermission
    }
  }

  override fun onError() {
    // Both flags drop to false together, whatever values were last passed to onResult.
    fragment.apply {
      isAnalyzing = false
      isFrontFacing = false
    }
  }
}
