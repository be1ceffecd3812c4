/*
 * Sizes a story RecyclerView from the height of its content, then posts StoryRecyclerRunnable with
 * the items. Nothing happens when items is null. When width, height and vertical scroll range are
 * all non-zero, a view shorter than its content is narrowed to keep the ratio of width to content
 * height. Otherwise the fragment's snippetRecyclerView gets 0 by 0 constraint params. The runnable
 * is posted even when sizing was skipped.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

class StoryRecyclerSizer(
    val items: List<*>?,
    val storyFragment: ZStoryFragmentType2
) : Function1<RecyclerView, Unit> {

    override fun invoke(view: RecyclerView) {
        items?.let { snippetDataList ->
            val storyFragmentRef = storyFragment

            val width = view.width.toFloat()
            val scrollRange = view.computeVerticalScrollRange().takeIf { it != 0 }
            val height = view.height.toFloat()

            if (scrollRange != null && width != 0f && height != 0f) {
                val totalScroll = scrollRange.toFloat()
                val aspectRatio = width / totalScroll

                // For example, width 300, scroll range 1200 and height 600 give a ratio of 0.25,
                // so the view becomes 150 by 600.
                if (height < totalScroll) {
                    view.layoutParams?.let { params ->
                        params.width = (aspectRatio * height).toInt()
                        params.height = height.toInt()
                    }
                } else {
                    (storyFragmentRef.snippetRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                        params.width = 0
                        params.height = 0
                    }
                }
                view.requestLayout()
            }

            view.post(
                StoryRecyclerRunnable(
                    snippetRecyclerView = view,
                    snippetsList = snippetDataList
                )
            )
        }
    }
}
