/*
 * Wraps the listener in an ItemAnimationController exposed as handler.
 */
package unnamed

class InteractionAdapter(interaction: GenericListingUpdateListener) {
    @JvmField
    val handler = ItemAnimationController(interaction)
}
