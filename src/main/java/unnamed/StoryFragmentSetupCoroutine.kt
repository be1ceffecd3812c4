package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets up the story view for the given group, resuming from the saved position if there is one.
 */

internal suspend fun ZStoryFragmentType1.setUpView(storyGroup: StoryGroupData, animate: Boolean) {
        // Saved state of the group, available when the parent fragment provides it
        val entity = (parentFragment as? StoryNavigator)?.getStoryObject(this.storyGroup?.id!!)

        // Resume from the saved index unless the group was already watched
        position = if (entity != null) {
            // A watched group restarts at its first page; otherwise the saved index is used.
            // Without a saved entity the group starts at page 0.
            if (!entity.isWatched) entity.currentStoryIndex else 0
        } else {
            0
        }

        // Getting the story corresponding to position
        val currentStory =
            (storyGroup.storyPages?.get(position)?.storyPageData as? ZStoryType1Data)
                ?: return

        // Both returns happen before any view work, so a missing page leaves the existing progress
        // bars and bound story untouched.
        val storyList = storyGroup.storyPages ?: return

        // Inflating, adding views and binding run on the main thread. The lookups above run on
        // whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            storyData = currentStory

            TrackingEventSender.instance.reportImpression(currentStory, null)

            // Creating Progress Views
            progressContainer?.removeAllViews()

            // One bar is created per page, so the bar count always equals the number of pages in
            // the group.
            storyList.forEachIndexed { idx, _ ->
                val progressBar =
                    layoutInflater.inflate(
                        R.layout.zstory_progress_view,
                        progressContainer,
                        false
                    ) as? ProgressBar

                (progressBar?.progressDrawable as? LayerDrawable)
                    ?.getDrawable(1)
                    ?.setColorFilter(
                        ResourceUtils.getColor(R.color.color_white_trans_eighty),
                        PorterDuff.Mode.SRC_IN
                    )

                // Zero width with weight 1 splits the container width evenly across the bars.
                val layoutParams = with(LinearLayout.LayoutParams(0, ResourceUtils.getDimensionPixelSize(R.dimen.size_6), 1f)) {
                    // Every bar except the last gets a trailing gap. With 3 pages, bars 0 and 1
                    // get the nano spacing on their right.
                    if (idx < storyList.size - 1) {
                        setMargins(
                            0,
                            0,
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano),
                            0
                        )
                    } else {
                        setMargins(0, 0, 0, 0)
                    }
                    this
                }

                progressBar?.layoutParams = layoutParams

                // Pages before the resume position are drawn as finished. ProgressBar clamps
                // progress to its max, so this large value fills the bar.
                if (idx < position) {
                    progressBar?.progress = 1000000
                }

                progressContainer?.addView(progressBar)
            }

            // Binding data to the UI
            ZStoryFragmentType1.bindStory(this@setUpView, currentStory, animate)
        }
}
