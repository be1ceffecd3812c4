package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ClickActionListener
import unnamed.DataBindable

/**
 * Image-text snippet type 28: its data carries only a click action, so the view shows no content
 * and hands the data to the interaction when tapped.
 */
class ZImageTextSnippetType28 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType28> {

    interface Interaction {
        fun onImageTextSnippetType28Clicked(data: ImageTextSnippetDataType28?)
    }

    var currentData: ImageTextSnippetDataType28? = null
        private set

    init {
        setOnClickListener(ClickActionListener(1, interaction, this))
    }

    override fun setData(data: ImageTextSnippetDataType28?) {
        currentData = data
    }
}
