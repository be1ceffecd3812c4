package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

/**
 * mTask 0 needs a SwipeRefreshLayout in mObj; any other value needs a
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
            TASK.REFRESH_COMPLETE -> (mObj as SwipeRefreshLayout).isRefreshing = false
            // Any other task advances the snippet's image animation
            else -> {
                val snippet = mObj as ZV2ImageTextSnippetType15
                val playedContainer = snippet.snippetData?.imageContainer
                // The played count goes up by one on each run.
                playedContainer?.let { container ->
                    val currentContainer = snippet.snippetData?.imageContainer
                    val count = if (currentContainer != null) {
                        val playedCount = currentContainer.animationPlayedCurrentCount
                        playedCount + 1
                    } else {
                        1
                    }
                    container.animationPlayedCurrentCount = count
                }
                val positionContainer = snippet.snippetData?.imageContainer
                // Next index is the current position + 1, or 0 when there is no container.
                val incrementIndex = if (positionContainer != null) {
                    positionContainer.animationCurrentImagePosition + 1
                } else {
                    0
                }
                val nextImageContainer = snippet.snippetData?.imageContainer?.images?.let { ListUtils.getItemOrNull(incrementIndex, it) }
                if (nextImageContainer != null) {
                    snippet.bindImage(nextImageContainer, incrementIndex)
                } else {
                    // Past the end it wraps: with 3 items at index 2, index 3 is missing, so item
                    // 0 shows.
                    val defaultImageContainer = snippet.snippetData?.imageContainer?.images?.let { ListUtils.getItemOrNull(0, it) }
                    snippet.bindImage(defaultImageContainer, 0)
                }
                snippet.startImageAnimation()
            }
        }
    }
}
