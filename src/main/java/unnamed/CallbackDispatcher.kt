/*
 * Implements five unrelated callback interfaces in one class, and each override casts the single
 * stored target to the type it needs, so calling an override whose type the target lacks throws
 * ClassCastException. The task callback turns a Bundle result into a string or an IOException. The
 * image callback feeds a camera frame to optional detectors and then closes it. The other
 * overrides forward a listener call, a configuration flag or a per-context call.
 */
package unnamed

import android.os.Bundle
import androidx.camera.core.ImageProxy
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1hSDK
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment

import java.io.IOException

class CallbackDispatcher(private val target: Any) : ic6.a, cm3.a,
    hw2.a, AFd1hSDK.AFa1ySDK, cy0 {

    // region ic6.a
    @Throws(IOException::class)
    override fun a(task: Task<*>): Any? {
        target as ll2 // only checked, not used
        // A null task result is reported the same way as a bundle holding nothing useful.
        val bundle = task.l() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in order: registration_id, then unregistered, then error. For example, a
        // bundle holding only unregistered returns that value.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // RST maps to a reset failure, and any other error text becomes the exception
                // message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // computed but unused
                bundle.toString()
                Throwable()
                // Reached when the bundle holds neither a value nor an error.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }
    // endregion

    // region hw2.a
    override fun invoke(listener: Any?) {
        val payload = target as d41
        (listener as yu4.c).q(payload)
    }
    // endregion

    // region cm3.a
    override fun c(imageProxy: ImageProxy) {
        val vm = target as FaceSelfieFragment
        // A null filterConfig counts as the filter being disabled.
        val darkOrBrightFilterEnabled = vm.filterConfig?.darkOrBrightFilterEnabled == true
        if (darkOrBrightFilterEnabled) {
            vm.brightnessAnalyzerDetector?.c(imageProxy)
        }

        // The liveness detector sees every frame, whether or not the brightness filter ran.
        vm.faceLivenessAnalyzerDetector?.c(imageProxy)

        // The frame is closed only after both detectors have used it, because CameraX image
        // analysis waits for a frame to be closed before it delivers a newer one.
        imageProxy.close()
    }
    // endregion

    // region AFd1hSDK.AFa1ySDK
    override fun onConfigurationChanged(configuration: Boolean) = AFb1tSDK.f(target as AFb1tSDK, configuration)
    // endregion

    // region cy0
    override fun execute(): Any? {
        val initializer = target as kn7
        // Calls c.a with 1 once for each item from b.c0(). An empty result does nothing, and the
        // method always returns null.
        for (context in initializer.b.c0()) {
            initializer.c.a(context, 1)
        }
        return null
    }
    // endregion
}
