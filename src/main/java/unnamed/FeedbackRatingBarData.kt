/*
 * Rating bar settings: a rating plus dimension and colour resource ids.
 */
package unnamed

import com.calvizo.storeob.R

data class FeedbackRatingBarData(
    val rating: Int = 0,
    val starSize: Int = R.dimen.sushi_action_item_drawable_size,
    val spacing: Int = R.dimen.sushi_action_item_drawable_size,
    val zeroStarsSelectedColor: Int = R.color.sushi_grey_300
) {
    /**
     * Body properties like this are left out of the generated equals, hashCode and toString.
     */
    var activeColor: Int? = null
    var inactiveColor: Int? = null
}
