/*
 * Lays out the snippet in code with no XML: a square image on the left and a column of title,
 * subtitle and second subtitle to its right. setData stores the data first, then paints the
 * background, binds the image and texts and sets the alpha. The click listener set in init reads
 * currentData only when tapped, so it reports the latest binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData

/**
 * Image-text snippet type 38: an image beside its title and subtitles; a tap hands the data to the
 * listener.
 */
class ZImageTextSnippetType38 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ActionListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType38> {

    interface ActionListener {
        fun onImageTextSnippetType38Clicked(data: ImageTextSnippetDataType38?)
    }

    /**
     * Set even when setData receives null, so a tap after a null bind reports null.
     */
    var currentData: ImageTextSnippetDataType38? = null
        private set

    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val subtitle2View = ZTextView(context)

    init {
        orientation = HORIZONTAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        val imageSize = resources.getDimensionPixelOffset(R.dimen.size_60)
        addView(imageView, LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            // Left padding only, reusing the outer padding value as the gap between the image and
            // the texts.
            setPadding(side, 0, 0, 0)
        }
        texts.addView(titleView)
        texts.addView(subtitleView)
        texts.addView(subtitle2View)
        // Width 0 with weight 1 gives the text column all the width left after the fixed-size
        // image.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { listener?.onImageTextSnippetType38Clicked(currentData) }
    }

    override fun setData(data: ImageTextSnippetDataType38?) {
        currentData = data
        // On null the views keep the previous binding's image, texts and colour; only currentData
        // is cleared.
        data ?: return
        // An unresolved colour falls back to 0, which is a fully transparent colour int.
        setBackgroundColor(getColorFromData(context, data.bgColor) ?: 0)
        imageView.bindImageVisibility(data.imageData)
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data.subtitleData))
        subtitle2View.bindTextDataDefaults(ZTextData.create(13, data.subtitle2Data))
        // An inactive snippet shows faded.
        alpha = if (data.isInActive == true) 0.5f else 1f
    }
}
