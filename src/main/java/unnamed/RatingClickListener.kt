package unnamed

import android.view.View

import com.zomato.sushilib.organisms.ratings.SushiRatingBar

class RatingClickListener(val ratingBar: SushiRatingBar, val rating: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no handler set, the clicked rating is always applied.
        val handler = ratingBar.ratingClickListener
        // A listener that rejects the click keeps the current rating.
        if (!(handler != null && !handler.onRatingClick(rating))) {
            ratingBar.setRating(rating)
        }
    }
}
