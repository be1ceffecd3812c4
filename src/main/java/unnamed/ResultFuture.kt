package unnamed

/** The name SelfieUploadWorker gives to WorkManager's SettableFuture, the future that startWork returns. */
@Suppress("RestrictedApi")
typealias ResultFuture<V> = androidx.work.impl.utils.futures.SettableFuture<V>
