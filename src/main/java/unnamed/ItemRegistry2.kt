/*
 * Process-wide singleton holding a mutable RegistryItem list and a separate count.
 */
package unnamed

object ItemRegistry2 {
    @JvmField
    val items = arrayListOf<RegistryItem>()
    @JvmField
    var count = 0
}
