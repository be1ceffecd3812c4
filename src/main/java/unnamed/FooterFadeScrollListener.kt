/*
 * Fades and raises a footer view as a horizontal RecyclerView scrolls toward its end. Each
 * onScrolled call adds dx to the data's third value, which keeps a running offset and is also
 * written to the view's tag. While the last two items are fully visible, that offset sets the
 * alpha. At the end of the list the footer becomes opaque with elevation 10; otherwise it is
 * hidden.
 */
package unnamed

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data

class FooterFadeScrollListener(val host: BGLayoutViewHolder, val data: BGLayoutType4Data?, view: LinearLayout?) : RecyclerView.OnScrollListener() {

    val view: View? = view
    val fadeEnabled = true
    /**
     * Half the screen width doubled, which is about one screen width; the offset must pass it
     * before the ratio becomes non-negative.
     */
    val threshold = ScreenUtils.getWidthPercent(host.itemView.context, 50).toFloat() * 2
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val timestampPair: FloatTriple = data ?: return
        val lm = (recyclerView.layoutManager as? LinearLayoutManager)
        timestampPair.third = timestampPair.third + dx
        val size = (host.adapter.items as? List<*>)?.size
        // For example, with a threshold of 1000 and an offset of 1250, fraction = 250 / 1250 =
        // 0.2, and that becomes the alpha.
        val fraction = ((timestampPair.third - threshold) / timestampPair.third)
        val ratio = fraction.toDouble()
        if (ratio in 0.0..1.0 && lm?.findLastCompletelyVisibleItemPosition() == size?.minus(1) && lm?.findFirstCompletelyVisibleItemPosition() == size?.minus(2)) {
            if (ratio < 0.9 && view != null && fadeEnabled) {
                ViewCompat.setElevation(view, 0f)
            }
            view?.alpha = fraction
        }
        val visiblePosition = lm?.findLastVisibleItemPosition() ?: -1
        // When the last visible position is size-2 or lower, or only item 0 is visible, the else
        // branch hides the footer and overrides any alpha set above.
        if (!(size != null && visiblePosition == size - 2) &&
            visiblePosition > (size?.minus(2) ?: 0) &&
            !(lm != null && lm.findLastVisibleItemPosition() == 0 && lm.findFirstVisibleItemPosition() == 0)
        ) {
            // reached the end of the horizontal scroll
            if (!recyclerView.canScrollHorizontally(dx)) {
                if (view != null && fadeEnabled)
                    ViewCompat.setElevation(view, 10f)
                view?.alpha = 1f
            }
        } else {
            view?.alpha = 0f
            if (view != null)
                ViewCompat.setElevation(view, 0f)
        }
        // Writes the accumulated offset to the view's tag on every scroll.
        view?.tag = timestampPair.third
    }
}
