package unnamed

import android.view.View
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

/** A tap on the star at [index] (0-based) gives the bar a rating of index + 1. */
class StarClickListener(private val ratingBar: FeedbackRatingBar, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ratingBar.setRating(index + 1)
    }
}
