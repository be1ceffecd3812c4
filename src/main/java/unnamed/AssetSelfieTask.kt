package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment

/**
 * Backs several unrelated callbacks; [target] and [argument] are read as the
 * types the invoked callback expects.
 */
class AssetSelfieTask(
    private val target: Any?, private val argument: Any?
) : ExecutionGuard.Executable<Any?>, EventSource.ButtonEventListener, ListenerRegistry.Event<RegistryListener>,
    ImageAnalysis.Analyzer {
    override fun execute(): Any? {
        // These casts throw if this instance was built for a different callback.
        val holder = target as SourceHolder
        val request = argument as FetchRequest
        return holder.source.fetch(request)
    }

    override fun invoke(listener: RegistryListener) {
        listener.onEvent()
    }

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
