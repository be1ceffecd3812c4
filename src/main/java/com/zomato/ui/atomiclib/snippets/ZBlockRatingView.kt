/*
 * Renders one rating block from BlockRatingItemData: a star icon, a title and a subtitle. The
 * layout is inflated into the view itself, and its children are looked up once at construction.
 * Each setRatingSnippetData call resets the subtitle's separator and click state before deciding
 * again. A subtitle click reaches the Interaction passed to the constructor only when the subtitle
 * carries a click action.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.setMarginsFromResources

class ZBlockRatingView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, val defStyleRes: Int = 0, val interaction: Interaction? = null): LinearLayout (context, attrs, defStyleAttr, 0) {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    interface Interaction {
        fun onActionClick (actionItemData: ActionItemData)
    }

    /**
     * inflate with a non-null root attaches the layout and returns that root, so containerView is
     * this view; hiding it hides the whole block.
     */
    val containerView = LayoutInflater.from(context).inflate(R.layout.block_rating_view, this)
    val iconFontView = containerView.findViewById<ZIconFontTextView>(R.id.ratingStarItemFont)!!
    val titleView = containerView.findViewById<ZTextView>(R.id.ratingStarItemTitle)!!
    val subtitleView = containerView.findViewById<ZTextView>(R.id.ratingSubtitle)!!
    val separatorView = containerView.findViewById<ZSeparator>(R.id.ratingSubtitleSeparator)!!

    fun setRatingSnippetData(data: BlockRatingItemData?) {
        data?.apply {
            containerView.visibility = View.VISIBLE
            // The apply block writes starBgColor into the caller's IconData object itself, and
            // keeps the icon's own color when starBgColor is null.
            iconFontView.bindIconData(iconData?.apply {
                this.color = data.starBgColor?:this.color
            })
            // At or below 400 dpi the star is shrunk to dimen_14 pixels; otherwise it keeps the
            // size from the layout.
            if(resources.getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_400){
                iconFontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_14))
            }
            titleView.bindTextDataDefaults( ZTextData.create(33, data.titleData, defaultTextColor = R.color.sushi_grey_900))
            subtitleView.apply {
                // Cleared on every call so that a handler or separator from an earlier bind does
                // not linger; setOnClickListener below makes the view clickable again.
                separatorView.visibility = View.GONE
                containerView.setOnClickListener(null)
                containerView.isClickable = false
                interaction?.let { interaction ->
                    data.subtitleData?.clickAction?.let { clickAction ->
                        separatorView.visibility = View.VISIBLE
                        containerView.setOnClickListener {
                            interaction.onActionClick(clickAction)
                        }
                        setMarginsFromResources(null, R.dimen.size_3_and_half, null, null)
                    }
                }
                // Only text, color and font are copied into a fresh TextData, so the subtitle's
                // click action is not bound here.
                bindTextDataDefaults( ZTextData.create(23, TextData(data.subtitleData?.text, data.subtitleData?.color, data.subtitleData?.font), defaultTextColor = R.color.sushi_grey_500))
            }
        }?: run {
            containerView.visibility = View.GONE
        }
    }
}
