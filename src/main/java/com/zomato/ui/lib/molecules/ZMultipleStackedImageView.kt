package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.getPixelOffset
import unnamed.toPixelsSystem

/**
 * A row of round images that overlap by a third of their size, one per image of a card's top
 * container; an image gives its own size in dp, else size_40 is used.
 */
class ZMultipleStackedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType40.TopContainerData> {

    init {
        orientation = HORIZONTAL
    }

    override fun setData(data: V2ImageTextSnippetDataType40.TopContainerData?) {
        removeAllViews()
        val images = data?.images ?: return
        val defaultSize = getPixelOffset(context, R.dimen.size_40)
        images.forEachIndexed { index, imageData ->
            val size = imageData.width?.toPixelsSystem() ?: defaultSize
            val imageView = ZRoundedImageView(context).apply {
                layoutParams = LayoutParams(size, imageData.height?.toPixelsSystem() ?: size).apply {
                    if (index > 0) marginStart = -size / 3
                }
                setCornerRadius(size / 2f)
                bindImageVisibility(imageData)
            }
            addView(imageView)
        }
    }
}
