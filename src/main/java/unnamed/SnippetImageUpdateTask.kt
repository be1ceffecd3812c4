package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

/**
 * mTask 0 needs a SnippetRefreshListener in mObj; any other value needs a
 * ZV2ImageTextSnippetType15, or the cast throws.
 */
class SnippetImageUpdateTask constructor(
    val mTask: Int,
    val mObj: Any?
) : Runnable {

    private object TASK {
        val REFRESH_COMPLETE: Int = 0
    }
    override fun run() {
        when (mTask) {
            TASK.REFRESH_COMPLETE -> (mObj as SnippetRefreshListener).setRefreshing(false)
            // Any other task advances the snippet's image animation
            else -> {
                val snippet = mObj as ZV2ImageTextSnippetType15
                val playedContainer = snippet.y?.i0()
                // Field a goes up by one on each run.
                playedContainer?.let { container ->
                    val currentContainer = snippet.y?.i0()
                    val count = if (currentContainer != null) {
                        val playedCount = currentContainer.a
                        playedCount + 1
                    } else {
                        1
                    }
                    container.a = count
                }
                val positionContainer = snippet.y?.i0()
                // Next index is b + 1, or 0 when there is no container.
                val incrementIndex = if (positionContainer != null) {
                    positionContainer.b + 1
                } else {
                    0
                }
                val nextImageContainer = snippet.y?.i0()?.b()?.let { ListUtils.getItemOrNull(incrementIndex, it) }
                if (nextImageContainer != null) {
                    snippet.E(nextImageContainer, incrementIndex)
                } else {
                    // Past the end it wraps: with 3 items at index 2, index 3 is missing, so item
                    // 0 shows.
                    val defaultImageContainer = snippet.y?.i0()?.b()?.let { ListUtils.getItemOrNull(0, it) }
                    snippet.E(defaultImageContainer, 0)
                }
                snippet.F()
            }
        }
    }
}
