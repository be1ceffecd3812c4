/*
 * Shows a title, a subtitle and an optional star icon from TextRatingItemData. It inflates
 * R.layout.text_rating_view into this LinearLayout and caches the three child views once.
 * setRatingSnippetData then hides the whole snippet for null data, or binds both texts and shows
 * or hides the star.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindTextDataDefaults

class ZTextRatingView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Because inflate is given a non-null parent, it attaches the layout and returns that parent,
     * so rootView is this view and its visibility hides or shows the whole snippet.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.text_rating_view, this)
    private val titleView = rootView.findViewById<ZTextView>(R.id.ratingStarItemTitle)
    private val subtitleView = rootView.findViewById<ZTextView>(R.id.ratingStarItemSubtitle)
    private val ratingStar = rootView.findViewById<ZRoundedImageView>(R.id.ratingStar)


    init {
            // The star image is set once here; later binds only change its visibility.
            ratingStar.setImageDrawable(resources.getDrawable(R.drawable.feedback_rating_star))
    }

    /**
     * Each call sets visibility from scratch, so a view hidden by a null bind becomes visible
     * again on the next non-null bind.
     */
    fun setRatingSnippetData(data: TextRatingItemData?) {
        if (data == null) {
            rootView.visibility = View.GONE
        } else {
            rootView.visibility = View.VISIBLE

            titleView.bindTextDataDefaults(
                ZTextData.create(33, data.title)
            )
            subtitleView.bindTextDataDefaults(
                ZTextData.create(
                    13,
                    data.subtitle
                )
            )
            // Only an explicit true shows the star; any other value uses GONE so the star takes no
            // space.
            if (data.showStarDrawable == true) {
                ratingStar.visibility = View.VISIBLE
            } else {
                ratingStar.visibility = View.GONE


            }
        }
}
}
