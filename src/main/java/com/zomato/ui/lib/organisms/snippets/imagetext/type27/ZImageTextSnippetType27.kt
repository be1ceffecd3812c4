package com.zomato.ui.lib.organisms.snippets.imagetext.type27

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.SnippetClickListener

/**
 * The type 27 image-text snippet, a grid item: its data holds only a click action. A tap hands
 * the snippet to [interaction] (SnippetClickListener, case 1).
 */
class ZImageTextSnippetType27 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType27> {

    var currentData: ImageTextSnippetDataType27? = null

    init {
        setOnClickListener(SnippetClickListener(this, 1))
    }

    override fun setData(data: ImageTextSnippetDataType27?) {
        currentData = data
    }

    interface Interaction {
        fun onImageTextSnippetType27Clicked(data: ImageTextSnippetDataType27?)
    }
}
