/*
 * Builds the card in code as a vertical stack: a padded row holding a square image and a column of
 * title and subtitle, then a thin full-width separator. setData stores the data and binds the
 * image and texts. It shows the separator only when hasNextItem is true, so the last card of a
 * list ends without a line.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.V2ImageTextSnippetListener
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults

/**
 * V2 image-text card type 2: an image beside its title and subtitle, with a separator below when
 * another card follows (hasNextItem). Its parent handles the tap.
 */
class ZV2ImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType2> {

    var currentData: V2ImageTextSnippetDataType2? = null
        private set

    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val separator = ZSeparator(context)

    init {
        orientation = VERTICAL
        // Sets its own full-width, wrap-content params at construction; a parent that adds it with
        // other params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            setPadding(side, side, side, side)
        }
        val imageSize = resources.getDimensionPixelOffset(R.dimen.size_60)
        row.addView(imageView, LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(side, 0, 0, 0)
        }
        texts.addView(titleView)
        texts.addView(subtitleView)
        // Width 0 with weight 1 lets the text column take the row's width left after the image.
        row.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row)
        // The separator spans the full width, and its height is the sushi_spacing_pico dimension.
        addView(separator, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)))
    }

    override fun setData(data: V2ImageTextSnippetDataType2?) {
        currentData = data
        // On null the views and the separator keep their previous state; only currentData is
        // cleared.
        data ?: return
        imageView.bindImageVisibility(data.imageData)
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data.subtitleData))
        separator.visibility = if (data.hasNextItem) View.VISIBLE else View.GONE
    }
}
