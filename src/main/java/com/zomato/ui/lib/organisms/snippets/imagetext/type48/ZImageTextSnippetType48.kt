package com.zomato.ui.lib.organisms.snippets.imagetext.type48

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.DataBindable

/**
 * The type 48 image-text snippet: its data holds only a click action, which a tap hands to
 * [interaction] with the snippet.
 */
class ZImageTextSnippetType48 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType48> {

    var interaction: Interaction? = null

    var data: ImageTextSnippetDataType48? = null
        private set

    init {
        setOnClickListener { interaction?.onImageTextSnippetType48Action(data?.clickAction, data) }
    }

    override fun setData(data: ImageTextSnippetDataType48?) {
        this.data = data
    }

    interface Interaction {
        fun onImageTextSnippetType48Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType48?)
    }
}
