package com.zomato.ui.lib.organisms.snippets.imagetext.v2type64

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.SnippetClickListener4

/**
 * V2 image-text snippet type 64: its data carries only a click action, so the view shows no
 * content and hands the data to the interaction when tapped.
 */
class ZV2ImageTextSnippetType64 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType64Data> {

    interface Interaction {
        fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?)
    }

    var data: V2ImageTextSnippetType64Data? = null
        private set

    init {
        setOnClickListener(SnippetClickListener4(this, 5))
    }

    override fun setData(data: V2ImageTextSnippetType64Data?) {
        this.data = data
    }
}
