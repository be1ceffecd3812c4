package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable

/**
 * V2 image-text snippet type 46: its data carries only a click action, so the view shows no
 * content and hands the data to the interaction when tapped.
 */
class ZV2ImageTextSnippetType46 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType46> {

    interface Interaction {
        fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?)
    }

    var currentData: V2ImageTextSnippetDataType46? = null
        private set

    init {
        setOnClickListener { interaction?.onV2ImageTextSnippetType46Clicked(currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType46?) {
        currentData = data
    }
}
