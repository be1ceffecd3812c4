package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Posted by StoryRecyclerSizer once the story's snippet list is sized: the list, laid out while
 * INVISIBLE, shows and runs its layout animation; with no snippets it stays out of the layout.
 */
class StoryRecyclerRunnable(
    val snippetRecyclerView: RecyclerView,
    val snippetsList: List<*>
) : Runnable {
    override fun run() {
        if (snippetsList.isEmpty()) {
            snippetRecyclerView.visibility = View.GONE
            return
        }
        snippetRecyclerView.visibility = View.VISIBLE
        snippetRecyclerView.scheduleLayoutAnimation()
    }
}
