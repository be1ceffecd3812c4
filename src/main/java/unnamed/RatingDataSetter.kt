package unnamed

/** A rating view that shows the rating data it is given (a V2TagRatingData for the tag ratings). */
interface RatingDataSetter<T> {
    /**
     * Accepts null, so implementers must handle a missing rating.
     */
    fun setRatingData(ratingData: T?)
}
