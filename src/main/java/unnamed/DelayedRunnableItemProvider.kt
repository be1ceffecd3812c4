/*
 * Specializes ItemListAdapter for DelayedRunnable items and adds no behavior of its own.
 */
package unnamed

class DelayedRunnableItemProvider : ItemListAdapter<DelayedRunnable>()
