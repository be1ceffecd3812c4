package unnamed

import com.zomato.ui.atomiclib.snippets.V2TagRatingData

interface RatingDataSetter {
    /**
     * Accepts null, so implementers must handle a missing rating.
     */
    fun setRatingData(ratingData: V2TagRatingData?)
}
