package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment

/**
 * Backs several unrelated callbacks; [target] and [argument] are read as the
 * types the invoked callback expects.
 */
class AssetSelfieTask(
    private val target: Any?, private val argument: Any?
) : ExecutionGuard.Executable<Any?>, EventSource.ButtonEventListener, ListenerRegistry.Event<RegistryListener> {
    override fun execute(): Any? {
        // These casts throw if this instance was built for a different callback.
        val holder = target as SourceHolder
        val request = argument as FetchRequest
        return holder.source.fetch(request)
    }

    override fun invoke(listener: RegistryListener) {
        listener.onEvent()
    }

    override fun onResult(frame: CameraFrame) {
        val fragment = target as AssetSelfieFragment
        val frameAnalyzer = argument as FrameAnalyzer
        fragment.filterConfig.value.let { config ->
            if (config?.darkOrBrightFilterEnabled == true){
                fragment.cameraController.value?.analyze(frame)
            }
        }
        frameAnalyzer.analyze(frame)
        // The frame is closed last, after both analyzers have used it.
        frame.close()
    }




}
