package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment

/**
 * The asset selfie frame analyzer: [target] is the fragment and [argument] its classifier.
 * Its library-internal callbacks are in AssetSelfieTaskLibraryInternals.
 */
class AssetSelfieTask(
    private val target: Any?, private val argument: Any?
) : ImageAnalysis.Analyzer {

    override fun analyze(frame: ImageProxy) {
        val fragment = target as AssetSelfieFragment
        val frameAnalyzer = argument as ImageClassifier
        fragment.filterConfig.let { config ->
            if (config?.darkOrBrightFilterEnabled == true){
                fragment.cameraController?.analyze(frame)
            }
        }
        frameAnalyzer.analyze(frame)
        // The frame is closed last, after both analyzers have used it.
        frame.close()
    }




}
