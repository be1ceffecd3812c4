package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.SnippetClickListener44

/**
 * The v2 type 56 image-text snippet: its data holds only a click action, which a tap hands to
 * [interaction] (SnippetClickListener44, case 5).
 */
class ZV2ImageTextSnippetType56 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType56> {

    var data: V2ImageTextSnippetDataType56? = null
        private set

    init {
        setOnClickListener(SnippetClickListener44(5, this))
    }

    override fun setData(data: V2ImageTextSnippetDataType56?) {
        this.data = data
    }

    interface Interaction {
        fun onV2ImageTextSnippetType56Clicked(data: V2ImageTextSnippetDataType56?)
    }
}
