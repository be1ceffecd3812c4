package unnamed

class FooterScrollRunnable(
    private val distanceThreshold: Int,
    private val adapter: LoadMoreAdapter
) : Runnable {
    override fun run() {
        val config = adapter.loadMoreConfig?.takeIf {
            // Retry requires the adapter to be near the end, for example 10 items with threshold 7
            // gives 3, which is at most a limit of 4. Retry must also be allowed, and
            // the previous load must be FINISHED.
            adapter.itemCount - distanceThreshold <= it.getLoadMoreLimit() && it.isRetryAllowed()
                    && adapter.loadMoreState == LoadMoreAdapter.LoadMoreState.FINISHED
        }
        if (config != null) {
            // State becomes STARTED before onRetry, so running again cannot trigger a second
            // retry.
            adapter.updateLoadMoreState(LoadMoreAdapter.LoadMoreState.STARTED)
            config.onRetry()
        }

        val footerProvider = adapter.footerProvider
            ?.takeIf {
                adapter.itemCount - distanceThreshold <= (adapter.loadMoreConfig?.getLoadMoreLimit() ?: 4)
            } ?: return

        if (!footerProvider.isFooterVisible() || adapter.footerProvider == null) return
        val itemCount = adapter.itemCount
        val lastItem = if (itemCount > 0) adapter.getItemAt(itemCount - 1) else null
        val isFooterItem = lastItem is ProviderSnippetDelegate.ViewHolderFactory

        // The footer is bound only when the last item is not already a footer holder and no
        // load-more item exists, which keeps it from being added twice.
        if (!isFooterItem && !adapter.hasLoadMoreItem) {
            adapter.footerProvider?.getFooterData()?.let { footerData ->
                SnippetListHolder.bindFooter(
                    adapter,
                    footerData
                )
            }
        }
    }
}
