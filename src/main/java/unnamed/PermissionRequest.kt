/*
 * Base for permission requests that leaves the tag, the grant check and the request step to
 * subclasses, keeping callbacks for grant, denial and result events.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference

abstract class PermissionRequest(
    weakActivity: WeakReference<*>,
    val onGranted: () -> kotlin.Unit,
    val onDenied: () -> kotlin.Unit,
    val onEvent: (PermissionResult) -> kotlin.Unit,
) {
    /**
     * Registration happens during construction; the launcher is null once the weak reference is
     * cleared, and a non-HostActivity referent makes the cast throw.
     */
    val launcher = (weakActivity.get() as HostActivity?)?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallbackDispatcher(1, this)
    )

    abstract val tag: String

    abstract fun isGranted(): Boolean

    abstract fun onRequest()
}
