package unnamed

/** The name some files give to Guava's ListenableFuture (CameraX and WorkManager hand these out). */
typealias ListenableCameraFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
