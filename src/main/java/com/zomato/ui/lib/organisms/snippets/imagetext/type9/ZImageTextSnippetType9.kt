/*
 * Shows a single image that fills the width and wraps its height, and stores the bound data for
 * taps. The click handler set in init is built from this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import unnamed.ClickDispatcher9
import unnamed.DataBindable
import unnamed.ImageTextType9Listener
import unnamed.bindImageVisibility

/**
 * Image-text snippet type 9: its image, sized by the adapter; a tap tells the listener.
 */
class ZImageTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextType9Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType9> {

    val listener: ImageTextType9Listener? = interaction

    var snippetData: ImageTextSnippetDataType9? = null
        private set

    private val imageView = ZRoundedImageView(context)

    init {
        // The height follows the bound image, since the view wraps its content.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickDispatcher9(this, 2))
    }

    override fun setData(data: ImageTextSnippetDataType9?) {
        snippetData = data
        // On null the image keeps its previous binding; only snippetData is cleared.
        data ?: return
        imageView.bindImageVisibility(data.imageData)
    }
}
