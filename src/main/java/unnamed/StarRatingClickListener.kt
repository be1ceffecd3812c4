/*
 * Click listener for one star: it sets that rating on the bar, letting an attached interaction
 * veto the change.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class StarRatingClickListener(
    @JvmField val ratingBar: ZStarRatingBar,
    @JvmField val rating: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ratingBar.apply {
            interaction?.let {
                if (it.shouldUpdateRating(rating)) {
                    setRating(rating)
                }
            } ?: setRating(rating)
            // The rating data is updated even when the interaction rejected the change.
            ratingData?.updateRating(rating)
        }
    }
}
