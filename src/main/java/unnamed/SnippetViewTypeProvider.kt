package unnamed

open class SnippetViewTypeProvider : LoadMoreAdapter.YoutubeViewTypesHelper {

    /**
     * Final, so subclasses cannot change the limit of 4.
     */
    final override fun getLoadMoreLimit(): Int {
        return 4
    }
}
