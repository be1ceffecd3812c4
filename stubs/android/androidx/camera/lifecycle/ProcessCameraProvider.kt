/*
 * Stand-in for CameraX's ProcessCameraProvider (see androidx.camera.core.AspectRatio), also under
 * its reader-given name b: b / getInstance hands back the provider at once (e / addListener runs
 * the listener on the executor given), d unbinds all, a binds use cases to a lens. Both lenses
 * are reported present.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {

    private val bound = ArrayList<UseCase>()

    fun d() = bound.clear()

    fun a(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, viewPort: Any?, vararg useCases: UseCase?): Camera {
        val cases = useCases.filterNotNull()
        bound.addAll(cases)
        return Camera(cameraSelector, cases)
    }

    fun hasCamera(cameraSelector: CameraSelector): Boolean = true

    /** The provider, ready at once. */
    class Future internal constructor(private val provider: ProcessCameraProvider) {
        fun get(): ProcessCameraProvider = provider

        fun e(listener: Runnable, executor: Executor) = executor.execute(listener)

        fun addListener(listener: Runnable, executor: Executor) = e(listener, executor)
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun b(context: Context): Future = Future(instance)

        @JvmStatic
        fun getInstance(context: Context): Future = b(context)
    }
}
