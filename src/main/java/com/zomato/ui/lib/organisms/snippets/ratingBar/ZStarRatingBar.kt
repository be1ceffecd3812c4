package com.zomato.ui.lib.organisms.snippets.ratingBar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import unnamed.StarRatingClickListener

/**
 * A row of five star glyphs, the first [rating] of them in [filledColor] and the rest grey. A tap
 * on a star takes that star's rating, unless the [interaction] turns it down; [ratingData] keeps
 * the last rating picked either way.
 */
class ZStarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Asked on each tap whether the bar takes the tapped rating. */
    fun interface Interaction {
        fun shouldUpdateRating(rating: Int): Boolean
    }

    /** The last rating the user picked. */
    class RatingState {
        var rating: Int = 0

        fun updateRating(value: Int) {
            rating = value
        }
    }

    var interaction: Interaction? = null
    var ratingData: RatingState? = RatingState()

    var rating: Int = 0
        @JvmName("assignRating") set(value) {
            field = value
            refreshStars()
        }

    var filledColor: Int = resources.getColor(R.color.sushi_black)
        set(value) {
            field = value
            refreshStars()
        }

    private val emptyColor = resources.getColor(R.color.sushi_grey_300)
    private val stars = (1..MAX_RATING).map { starRating ->
        ZIconFontTextView(context).apply {
            text = resources.getString(R.string.icon_font_new_star_rating)
            setOnClickListener(StarRatingClickListener(this@ZStarRatingBar, starRating))
            this@ZStarRatingBar.addView(this)
        }
    }

    init {
        orientation = HORIZONTAL
        refreshStars()
    }

    fun setRating(value: Int) {
        rating = value
    }

    /** [listener] gets each tapped rating and answers whether the bar takes it. */
    fun setOnRatingChangeListener(listener: (Int) -> Boolean) {
        interaction = Interaction { listener(it) }
    }

    private fun refreshStars() {
        stars.forEachIndexed { index, star ->
            star.setTextColor(if (index < rating) filledColor else emptyColor)
        }
    }

    companion object {
        const val MAX_RATING = 5
    }
}
