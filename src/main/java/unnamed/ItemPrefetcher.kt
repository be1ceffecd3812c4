package unnamed

import android.view.View

/**
 * Both methods suspend, so they must be called from a coroutine.
 */
abstract class ItemPrefetcher<T : Any> {

    /**
     * Prefetches the given items.
     * @param items
     */
    abstract suspend fun prefetchItems(items:Iterator<T>)

    /**
     * Prefetches for the given view.
     * @param view
     */
    abstract suspend fun prefetchView(view: View)

}
