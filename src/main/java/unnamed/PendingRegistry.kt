/*
 * Process-wide shared list of pending entries plus a separate mutable counter.
 */
package unnamed

object PendingRegistry {

    @JvmField
    val entries = ArrayList<PendingEntry>()

    @JvmField
    var count = 0
}
