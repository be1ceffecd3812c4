package unnamed

/**
 * Moved from StoryAnimationRunnable, unchanged: its action 0, a resource fetcher's callback (its
 * types are defined in no served library under these names) that no file of the app starts. It
 * stays out of the build.
 */
class StoryAnimationRunnableLibraryInternals(val actionId: Int, val outerRef: Any, val outerRef2: Any) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val holder = outerRef as ResourceFetcher.Request
                (outerRef2 as ResourceSource.Callback).onResult(holder.owner)
            }
        }
    }
}
