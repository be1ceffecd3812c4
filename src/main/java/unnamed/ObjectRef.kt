package unnamed

/** A mutable holder that a listener and its creator share, under the name its callers import. */
typealias ObjectRef<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
