package unnamed

/** Kotlin's lambda base class, under the name that the sources use. */
typealias Lambda<R> = kotlin.jvm.internal.Lambda<R>
