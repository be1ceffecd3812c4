/*
 * Dispatches one Runnable over three untyped slots whose meaning depends on kind. For kind 0 it
 * turns a metering request into AF, AE and AWB regions. It then replaces any focus action or
 * cancel still pending on the FocusMeteringHandler, and arms a new result listener and an optional
 * timeout; here the result sink is only ever failed or stored. Kind 1 wraps a task with a listener
 * and runs it on an executor. Every other kind fetches pinned certificates for a request's host.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.util.Rational
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs one of several tasks, chosen by [kind]: 0 starts focus and metering,
 * 1 hands a task to a monitored executor, anything else fetches pinned certificates.
 */
class CameraTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each branch casts first, second and third to the types that kind needs, so a null or
     * wrong-typed slot for the given kind makes the cast throw.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val focusControl = first as FocusMeteringHandler
                @Suppress("UNCHECKED_CAST")
                val completer = second as FutureBridge.ResultSink<FocusOutcome>
                val action = third as MeteringRequest
                // An inactive camera fails the sink at once, and no handler state changes.
                if (!focusControl.isActive) {
                    completer.fail(CameraActions.CancelledException("Camera is not active."))
                } else {
                    val cropRegion = focusControl.cameraControl.zoomHelper.cropper.getCropRegion()
                    // The preview's aspect ratio is used when it is known; otherwise it falls back
                    // to the crop region's width over height, so a 4000x3000 crop gives 4/3.
                    val aspectRatio = focusControl.previewAspectRatio ?: run {
                        val region = focusControl.cameraControl.zoomHelper.cropper.getCropRegion()
                        Rational(region.width(), region.height())
                    }
                    // Each point list is converted with the camera's region limit for that mode,
                    // and a characteristic the camera does not report counts as a limit of 0.
                    val afRects = FocusMeteringHandler.toMeteringRectangles(
                        action.afPoints,
                        focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0,
                        aspectRatio,
                        cropRegion
                    )
                    val aeRects = FocusMeteringHandler.toMeteringRectangles(
                        action.aePoints,
                        focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0,
                        aspectRatio,
                        cropRegion
                    )
                    val awbRects = FocusMeteringHandler.toMeteringRectangles(
                        action.awbPoints,
                        focusControl.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0,
                        aspectRatio,
                        cropRegion
                    )
                    // The request fails only when all three lists are empty; a single non-empty
                    // list is enough to go on.
                    if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                        completer.fail(
                            IllegalArgumentException(
                                "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."
                            )
                        )
                    } else {
                        // Before taking over, any earlier focus action that is still pending is
                        // failed with a cancellation, its listener is removed from the hub and its
                        // field is cleared, so the replaced sink is not left unresolved.
                        focusControl.cameraControl.captureResultHub.listeners.remove(focusControl.focusResultListener)
                        val previousCompleter = focusControl.actionCompleter
                        if (previousCompleter != null) {
                            previousCompleter.fail(CameraActions.CancelledException("Cancelled by another startFocusAndMetering()"))
                            focusControl.actionCompleter = null
                        }
                        // A pending cancel request is treated the same way: its listener is
                        // removed and its sink is failed and cleared.
                        focusControl.cameraControl.captureResultHub.listeners.remove(focusControl.cancelResultListener)
                        val previousCancelCompleter = focusControl.cancelCompleter
                        if (previousCancelCompleter != null) {
                            previousCancelCompleter.fail(CameraActions.CancelledException("Cancelled by another startFocusAndMetering()"))
                            focusControl.cancelCompleter = null
                        }
                        // A running auto-cancel timer is cancelled with interruption, so a timer
                        // armed for the earlier action does not run for the new one.
                        val previousHandle = focusControl.autoCancelHandle
                        if (previousHandle != null) {
                            previousHandle.cancel(true)
                            focusControl.autoCancelHandle = null
                        }
                        // The new sink is stored before the regions and flags change, and it
                        // overwrites whatever was held there.
                        focusControl.actionCompleter = completer

                        val afRegions = afRects.toTypedArray()
                        val aeRegions = aeRects.toTypedArray()
                        val awbRegions = awbRects.toTypedArray()
                        val cameraControl = focusControl.cameraControl
                        cameraControl.captureResultHub.listeners.remove(focusControl.focusResultListener)
                        val pendingHandle = focusControl.autoCancelHandle
                        if (pendingHandle != null) {
                            pendingHandle.cancel(true)
                            focusControl.autoCancelHandle = null
                        }
                        // The regions are kept on the handler as arrays before the session is
                        // updated.
                        focusControl.afRegions = afRegions
                        focusControl.aeRegions = aeRegions
                        focusControl.awbRegions = awbRegions

                        val sessionUpdateId: Long
                        // With AF regions, focus is marked as pending and unsuccessful, and an
                        // autofocus trigger follows the session update. Without them, AF counts as
                        // already complete, so only the AE and AWB regions apply.
                        if (afRegions.isNotEmpty()) {
                            focusControl.isInAfAutoMode = true
                            focusControl.isAutoFocusCompleted = false
                            focusControl.isFocusSuccessful = false
                            sessionUpdateId = cameraControl.updateSessionSync()
                            focusControl.triggerAutoFocus(null)
                        } else {
                            focusControl.isInAfAutoMode = false
                            focusControl.isAutoFocusCompleted = true
                            focusControl.isFocusSuccessful = false
                            sessionUpdateId = cameraControl.updateSessionSync()
                        }
                        // afState is reset to 0 on every new request.
                        focusControl.afState = 0
                        // afModeSupported is true only when supportedAfMode(1) returns 1 itself.
                        val afModeSupported = cameraControl.supportedAfMode(1) == 1
                        // The new listener takes the session update id and is added to the hub in
                        // place of the one removed above.
                        val focusListener = FocusResultListener(focusControl, afModeSupported, sessionUpdateId)
                        focusControl.focusResultListener = focusListener
                        cameraControl.captureResultHub.listeners.add(focusListener)

                        val autoCancelMs = action.autoCancelDurationMs
                        // A zero or negative duration means no timeout. Otherwise the counter is
                        // bumped first, so a counter at 3 gives the task id 4. The returned handle
                        // is kept so that the next request can cancel it.
                        if (autoCancelMs > 0L) {
                            val timeoutId = ++focusControl.focusTimeoutCounter
                            focusControl.autoCancelHandle = focusControl.scheduler.schedule(
                                FocusTimeoutTask(focusControl, timeoutId),
                                autoCancelMs,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
                return
            }
            1 -> {
                // The task runs wrapped in a MonitoredRunnable, together with the listener, on the
                // executor held by the MonitoredExecutor rather than on the current thread.
                val monitoredExecutor = first as MonitoredExecutor
                val task = second as Runnable
                val listener = third as ExecutionMonitor.Listener
                monitoredExecutor.executor.execute(MonitoredRunnable(task, listener))
                return
            }
            else -> {
                val socket = first as BroadcastWebSocketImpl
                val countDownLatch = second as CountDownLatch
                val request = third as NetRequest
                // Certificates are fetched for the request URL's host only, under the socket's
                // tag. The latch is passed along, with the OkHttp-with-pinning engine and the
                // normal pinning flow.
                CertPinningHelper.Instance.fetchCertsBlocking(
                    socket.tag,
                    countDownLatch,
                    request.url.host,
                    NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                    PinningMechanism.NORMAL_FLOW
                )
                return
            }
        }
    }
}
