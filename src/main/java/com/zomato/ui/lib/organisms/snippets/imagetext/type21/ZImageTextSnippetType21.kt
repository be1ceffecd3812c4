package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable

/**
 * The type 21 image-text snippet: its data holds only a click action. A tap hands the snippet to
 * [interaction].
 */
class ZImageTextSnippetType21 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType21> {

    var data: ImageTextSnippetDataType21? = null
        private set

    init {
        setOnClickListener { interaction?.onImageTextSnippetType21Clicked(data) }
    }

    override fun setData(data: ImageTextSnippetDataType21?) {
        this.data = data
    }

    interface Interaction {
        fun onImageTextSnippetType21Clicked(data: ImageTextSnippetDataType21?)
    }
}
