/*
 * Builds the on-device image classifier and a CameraX ImageAnalysis use case for the asset selfie
 * screen, and stores the use case in selfieAnalyzer. cameraSetupCoroutine later passes
 * selfieAnalyzer to bindCamera and reads isMlAnalysisEnabled, so this must finish first. Any
 * failure except cancellation switches ML analysis off and logs the error, and selfieAnalyzer is
 * then not assigned by this call.
 */
package com.zomato.driver.zriderselfie.assetselfie

import androidx.camera.core.ImageAnalysis
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import unnamed.AssetSelfieTask
import unnamed.AppDispatchers
import unnamed.ImageClassifier
import unnamed.TensorFlowFileLoader

suspend fun AssetSelfieFragment.analyzerSetupCoroutine() {
  try {
    if (!isMlAnalysisEnabled) return

    val ondeviceMlFolder = withContext(AppDispatchers.io) {
      selfieHelper.getModelDirectory(
        targetDirName = "Ondevice ML"
      )
    }
    // Locale.ROOT lowercases to "asset" on every device locale, including locales with dotless i.
    val assetFolder = File(ondeviceMlFolder, "ASSET".lowercase(Locale.ROOT))
    val labelFile = File(assetFolder, "labels.txt")
    // get classifier
    expectedLabels = selfieHelper.loadLabels(labelFile.path)
    val modelBuffer =
      TensorFlowFileLoader.loadModelFile(File(assetFolder, "model.tflite").path)
    val classifier =
      ImageClassifier(
        context = requireContext(),
        tfLiteModel = modelBuffer,
        labels = expectedLabels,
        listener = analysisCallback
      )
    ImageAnalysis.Builder().run {
      // While the classifier is busy, older frames are dropped and only the newest one waits.
      setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
      build().apply {
        setAnalyzer(
          executor, AssetSelfieTask(
            this@analyzerSetupCoroutine,
            classifier
          )
        )
        selfieAnalyzer = this
      }
    }
  } catch (exception: Throwable) {
    // Rethrowing lets coroutine cancellation go on instead of being counted as a setup failure.
    if (exception is CancellationException) throw exception
    // disable ML analysis so the camera falls back to manual capture
    isMlAnalysisEnabled = false
    // log analytics that on device ML setup failed
    analyticsTracker.trackSelfieCameraException("asset", exception.message)
  }
}
