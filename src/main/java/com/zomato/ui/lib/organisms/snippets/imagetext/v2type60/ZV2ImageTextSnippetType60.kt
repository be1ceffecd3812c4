package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.StripClickHandler

/**
 * V2 image-text snippet type 60: its data carries only a click action, so the view shows no
 * content and hands the data to the interaction when tapped.
 */
class ZV2ImageTextSnippetType60 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType60Data> {

    interface Interaction {
        fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?)
    }

    var data: V2ImageTextSnippetType60Data? = null
        private set

    init {
        setOnClickListener(StripClickHandler(this, 5))
    }

    override fun setData(data: V2ImageTextSnippetType60Data?) {
        this.data = data
    }
}
