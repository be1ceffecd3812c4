package unnamed

/**
 * Kotlin's base type of functions that return R, under the name TriFunction extends.
 */
typealias ResultFunction<R> = kotlin.Function<R>
