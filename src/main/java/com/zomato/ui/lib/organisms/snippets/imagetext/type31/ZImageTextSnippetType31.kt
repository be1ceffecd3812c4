/*
 * Shows one rounded, full-width gallery image whose height follows its content. The bound data is
 * kept for the click listener, which is set up once at creation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import unnamed.DataBindable
import unnamed.ImageTextDataListener
import unnamed.SnippetClickListener35
import unnamed.bindImageVisibility

/**
 * Image-text type 31: a gallery image tile. A tap hands the bound data to the data listener
 * (SnippetClickListener35 kind 1).
 */
class ZImageTextSnippetType31 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var dataListener: ImageTextDataListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType31> {

    var data: ImageTextSnippetDataType31? = null
        private set
    private val image = ZRoundedImageView(context)

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The listener is given the view rather than the data, so a rebind needs no new listener.
        // dataListener is a var and can be swapped after construction.
        setOnClickListener(SnippetClickListener35(this, 1))
    }

    override fun setData(data: ImageTextSnippetDataType31?) {
        this.data = data
        // On a null bind, null image data is passed on to bindImageVisibility.
        bindImageVisibility(image, data?.imageData, null)
    }
}
