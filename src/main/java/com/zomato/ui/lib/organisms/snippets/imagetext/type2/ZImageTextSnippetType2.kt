/*
 * Shows one rounded image that fills the width and takes its height from its content. Rebinding
 * replaces only the image and the stored data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import unnamed.DataBindable
import unnamed.ImageTextSnippetCallback2
import unnamed.SnippetClickListener4
import unnamed.bindImageVisibility

/**
 * The type 2 image-text snippet: its image. A tap hands the snippet to [interaction]
 * (SnippetClickListener4, case 3).
 */
class ZImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetCallback2? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType2> {

    var data: ImageTextSnippetDataType2? = null
        private set

    private val image = ZRoundedImageView(context)

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Registered once here. The listener gets the view itself, not the data, so setData never
        // has to replace it.
        setOnClickListener(SnippetClickListener4(this, 3))
    }

    override fun setData(data: ImageTextSnippetDataType2?) {
        // Stored before the image bind, so the view holds the latest data, null included.
        this.data = data
        image.bindImageVisibility(data?.image2Data)
    }
}
