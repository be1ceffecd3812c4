/*
 * Shows a padded, rounded, elevated card with a title, two subtitles and a star rating bar.
 * setData binds the text and shows the rating bar only when rating data is present. A rating
 * change is first copied into the click action's PostOrderReviewActionData, when there is one, and
 * then reported through the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import unnamed.DataBindable
import unnamed.ZTextSnippetType9Data
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundRounded

class ZTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TextSnippetType9Interaction? = null
) : FrameLayout(context, attrs, defStyle),
    DataBindable<ZTextSnippetType9Data> {

    /**
     * The rating listener reads this field when the rating changes, not when it binds, so it
     * reports whichever item was bound most recently.
     */
    @JvmField
    internal var data: ZTextSnippetType9Data? = null
    val title: ZTextView
    val subtitle1: ZTextView
    val subtitle2: ZTextView
    val ratingBar: ZStarRatingBar
    /**
     * These lazy dimensions are first resolved during init, where they set the padding, background
     * and elevation.
     */
    private val spacingBase by lazy { resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }
    private val spacingVertical by lazy { resources.getDimensionPixelOffset(R.dimen.dimen_18) }
    private val spacingPico by lazy { resources.getDimension(R.dimen.sushi_spacing_pico) }

    init {
        inflate(context, R.layout.layout_text_snippet_type_9, this)
        ratingBar = findViewById(R.id.ratingBar)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(com.razorpay.R.id.title)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.anim_elevation_scale
        )
        // Uses spacingBase for the left and right padding and dimen_18 for the top and bottom.
        setPadding(spacingBase, spacingVertical, spacingBase, spacingVertical)
        setBackgroundRounded(spacingBase, resources.getColor(R.color.sushi_white), this)
        elevation = spacingPico
    }

    override fun setData(data: ZTextSnippetType9Data?) {
        // A null item returns early and keeps the earlier bindings.
        if (data == null) return
        this.data = data
        title.bindTextDataDefaults(data.titleData)
        subtitle1.bindTextDataDefaults(data.subtitle1Data)
        subtitle2.bindTextDataDefaults(data.subtitle2Data)
        (data.rating?.ratingData as? RatingData)?.run {
            ratingBar?.visibility = View.VISIBLE
            // A missing value shows 0 stars.
            ratingBar?.setRating(this.value?.toInt() ?: 0)
            // Uses black when getColorFromData returns null for starColor.
            ratingBar?.filledColor = context.getColorFromData(this.starColor)
                ?: resources.getColor(R.color.sushi_black)
            // The new rating is stored in the click action before interaction.onRatingChanged is
            // called, so the callback already sees the updated mRatingValue.
            ratingBar?.setOnRatingChangeListener { curr ->
                (this@ZTextSnippetType9.data?.clickAction?.actionData as? PostOrderReviewActionData)?.let {
                    it.mRatingValue = curr
                }
                interaction?.onRatingChanged(this@ZTextSnippetType9.data, curr)
                false
            }
        } ?: run { ratingBar?.visibility = View.GONE }
    }

    /**
     * Receives the currently bound item and the new star count each time the user changes the
     * rating.
     */
    interface TextSnippetType9Interaction {
        fun onRatingChanged(data: ZTextSnippetType9Data?, rating: Int)
    }
}
