package unnamed

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * type picks the branch and the cast of target; a target of any other class throws
 * ClassCastException. Type 1 (a WorkManager CoroutineWorker internal, no app caller) is in
 * ViewRunnableLibraryInternals.
 */
class ViewRunnable(
    val type: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as ContentLoadingProgressBar).visibility = View.GONE

            else -> {
                val holder = target as BGLayoutViewHolder
                // The width is changed only for exactly one item. With screen 1080, rvWidth 300
                // and spacing 32, the child gets 1080 - 300 - 64 = 716.
                if (holder.adapter.items.size == 1) {
                    val rvWidth = holder.type4Container?.getMeasuredWidth() ?: 0
                    val recyclerView: Container = holder.recyclerView

                    val spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    var dimen = spacing * 2
                    // The only child takes the screen width left beside the sibling view and the side spacing
                    val firstChild = recyclerView.getChildAt(0)
                    if (firstChild != null) {
                        val lp = firstChild.getLayoutParams()
                        if (lp != null) {
                            lp.width = getScreenWidth() - rvWidth - dimen
                        }
                    }
                    // Setting lp.width alone does not resize the view; the layout pass applies it.
                    // Without a child, nothing happens.
                    recyclerView.getChildAt(0)?.requestLayout()
                }
            }
        }
    }

}
