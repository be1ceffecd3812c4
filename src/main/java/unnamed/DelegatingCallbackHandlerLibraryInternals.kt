/*
 * Wraps one untyped target and serves three callback interfaces, each method casting the target to
 * the type it needs, so a target of another type fails with ClassCastException. onAvailable wires
 * a listener into the delivered connector and, only if registration succeeds, gives the listener
 * and the proxy the same receiver and timed logger. attach queues a shutdown runnable, and
 * getAsByte reads through the stream.
 */
package unnamed

import java.util.concurrent.TimeUnit
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.utils.ByteUtils

/**
 * The library half of DelegatingCallbackHandler, moved here unchanged: Crashlytics' analytics
 * connector wiring, CameraX's shutdown hook and commons-compress' snappy byte supplier, which no
 * file of the app calls. It stays out of the build.
 */
class DelegatingCallbackHandlerLibraryInternals(val target: Any) : FutureAdapter.ResolveCallback,
    DeferredValue.Listener, ByteUtils.ByteSupplier {

    override fun onAvailable(p0: ValueProvider) {
        val proxy = target as AnalyticsEventProxy
        val logger = CrashLogger.DEFAULT
        logger.log(3)

        val connector = p0.get() as AnalyticsSource
        val directLogger = DirectEventLogger(connector)
        val listener = AnalyticsEventListener()
        // Registration under "clx" comes first; "crash" is tried only when that returns null.
        var handle = connector.register("clx", listener)
        if (handle == null) {
            logger.log(3)
            handle = connector.register("crash", listener)
            if (handle != null) {
                logger.log(5)
            }
        }
        if (handle != null) {
            logger.log(3)
            val eventReceiver = BreadcrumbEventReceiver()
            val timedLogger = TimedEventLogger(directLogger, TimeUnit.MILLISECONDS)
            // The proxy's handlers are copied and all four fields set inside one block on the
            // proxy's monitor.
            synchronized(proxy) {
                for (handler in proxy.handlers) {
                    eventReceiver.addHandler(handler)
                }
                listener.eventReceiver = eventReceiver
                listener.eventLogger = timedLogger
                proxy.eventReceiver = eventReceiver
                proxy.eventLogger = timedLogger
            }
        } else {
            logger.log(5)
        }
    }

    override fun attach(p0: FutureAdapter.CompletionHandle): Any {
        val runtime = target as CameraRuntime
        synchronized(CameraRuntime.LOCK) {
            // The direct executor runs the ShutdownRunnable on whichever thread completes
            // shutdownFuture.
            CameraRuntime.shutdownFuture.addListener(
                ShutdownRunnable(
                    runtime,
                    p0
                ), CameraExecutors.direct()
            )
            return "CameraX shutdown"
        }
    }

    override fun getAsByte(): Int {
        return FramedSnappyCompressorInputStream.a(target as FramedSnappyCompressorInputStream)
    }
}
