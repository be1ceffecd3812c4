package com.zomato.ui.lib.organisms.snippets.imagetext.v3type58

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.ImageTextType58Listener

/**
 * V3 image-text snippet type 58: its data carries only a click action, so the view shows no
 * content and hands the data to the listener when tapped.
 */
class ZV3ImageTextSnippetType58 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ImageTextType58Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType58> {

    var data: V3ImageTextSnippetDataType58? = null
        private set

    init {
        setOnClickListener { listener?.onV3ImageTextSnippetType58Clicked(data) }
    }

    override fun setData(data: V3ImageTextSnippetDataType58?) {
        this.data = data
    }
}
