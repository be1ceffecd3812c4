package com.zomato.ui.lib.organisms.snippets.imagetext.type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable

/**
 * The type 16 image-text snippet: its data holds only a click action. A tap on bound data hands
 * it to [interaction].
 */
class ZImageTextSnippetType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType16> {

    var currentData: ImageTextSnippetDataType16? = null

    init {
        setOnClickListener { currentData?.let { interaction?.onImageTextSnippetType16Clicked(it) } }
    }

    override fun setData(data: ImageTextSnippetDataType16?) {
        currentData = data
    }

    interface Interaction {
        fun onImageTextSnippetType16Clicked(dataType16: ImageTextSnippetDataType16)
    }
}
