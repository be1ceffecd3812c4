/*
 * Global mutable list of holders plus a counter, exposed to Java as static fields.
 */
package unnamed

object PendingItemRegistry {
    @JvmField
    val entries = ArrayList<VideoShowcaseViewHolder>()
    @JvmField
    var count = 0
}
