/*
 * Fixes the load-more limit at 4; final stops subclasses overriding it.
 */
package unnamed

abstract class SnippetViewTypeProvider : LoadMoreAdapter.LoadMoreConfig2 {

    final override fun getLoadMoreLimit(): Int {
        return 4
    }
}
