/*
 * Extension that passes a suppressed exception to ConstantsHolder.instance.
 */
package unnamed

fun Throwable.addSuppressed(exception: Throwable) {
    // Passing the throwable itself is ignored.
    if (this === exception) return
    ConstantsHolder.instance.addSuppressed(this, exception)
}
