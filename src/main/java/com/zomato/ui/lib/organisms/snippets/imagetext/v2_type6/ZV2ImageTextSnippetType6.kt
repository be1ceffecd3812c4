/*
 * Binds the UI model V2ImageTextType6Data, not the network class, into a FrameLayout. A background
 * image fills the frame, and a padded column of top image, title and four subtitles is drawn over
 * it. setData skips null entirely and otherwise binds each part. The click listener set in init is
 * built from this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ClickListener2
import unnamed.DataBindable
import unnamed.ResultListener
import unnamed.V2ImageTextType6Data
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility

/**
 * Image-text snippet v2 type 6: the background image under a column of the top image, the title
 * and four subtitles. A tap hands the bound data to [interaction].
 */
class ZV2ImageTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ResultListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextType6Data> {

    var currentData: V2ImageTextType6Data? = null
        private set

    /**
     * CENTER_CROP fills the bounds and crops any overflow while keeping the image's aspect ratio.
     */
    private val bgImage = ZRoundedImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val topImage = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    /**
     * Four views, matched by index in setData to subtitleData through subtitle4Data.
     */
    private val subtitleViews = List(4) { ZTextView(context) }

    init {
        // Added first, so the column added later is drawn on top of it.
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(topImage, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(titleView)
            subtitleViews.forEach { addView(it) }
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickListener2(6, this))
    }

    override fun setData(data: V2ImageTextType6Data?) {
        // A null bind returns before assigning, so currentData keeps the previous data and callers
        // still read it.
        currentData = data ?: return
        bgImage.bindZImageVisibility(data.bgImageData)
        topImage.bindZImageVisibility(data.topImageData)
        titleView.bindTextDataDefaults(data.titleData)
        // The list's order and size must match subtitleViews: a fifth entry would index past the
        // four views and throw IndexOutOfBoundsException.
        listOf(data.subtitleData, data.subtitle2Data, data.subtitle3Data, data.subtitle4Data)
            .forEachIndexed { index, text -> subtitleViews[index].bindTextDataDefaults(text) }
    }
}
