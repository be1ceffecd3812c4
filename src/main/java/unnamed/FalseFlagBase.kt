/*
 * Open ListItemModel base whose getCanRetry always returns false; being final, subclasses cannot
 * override it.
 */
package unnamed

open class FalseFlagBase : ListItemModel() {
    final override fun getCanRetry(): Boolean = false
}
