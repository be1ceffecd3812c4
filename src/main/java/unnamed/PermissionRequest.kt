package unnamed

import java.lang.ref.WeakReference

abstract class PermissionRequest(
    weakActivity: WeakReference<*>,
    val onGranted: () -> kotlin.Unit,
    val onDenied: () -> kotlin.Unit,
    val onEvent: (PermissionResult) -> kotlin.Unit,
) {
    /**
     * Registered once at construction; it is null if the weakly held activity has already been
     * collected.
     */
    val launcher = (weakActivity.get() as HostActivity?)?.L(
        ResultCallbackDispatcher(1, this),
        ActivityResultContract2()
    ) as PermissionLauncher?

    abstract val tag: String

    abstract fun isGranted(): Boolean

    abstract fun onRequest()
}
