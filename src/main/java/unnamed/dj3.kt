package unnamed

/** Kotlin's lazy() under its reader-given name and member name; hands on to it. */
object dj3 {

    /** kotlin.lazy. */
    @JvmStatic
    fun <T> a(initializer: () -> T): Lazy<T> = lazy(initializer)
}
