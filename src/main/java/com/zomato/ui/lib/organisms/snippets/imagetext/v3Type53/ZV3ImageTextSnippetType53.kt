/*
 * A frame view with one rounded image that fills the width and wraps its height. setData records
 * the item in currentData and passes its background image to bindImageVisibility. Taps go to a
 * GenericClickListener built once with this view and kind 10.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import unnamed.DataBindable
import unnamed.GenericClickListener
import unnamed.SnippetInteraction
import unnamed.bindImageVisibility

/**
 * The v3 type 53 image-text snippet: its background image, at the image's aspect ratio. A tap
 * reports the bound data to the interaction.
 */
class ZV3ImageTextSnippetType53 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType53> {

    var currentData: ZV3ImageTextSnippetDataType53? = null
        private set

    private val bgImage = ZRoundedImageView(context)

    init {
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The listener is created once and holds this view rather than any data, so rebinding
        // changes currentData but never replaces the listener.
        setOnClickListener(GenericClickListener(10, this))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType53?) {
        // currentData is assigned before the image bind, even for null, so the view's state
        // follows the latest bind.
        currentData = data
        bgImage.bindImageVisibility(data?.bgImage)
    }
}
