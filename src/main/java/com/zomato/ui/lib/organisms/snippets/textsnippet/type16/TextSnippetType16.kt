/*
 * Shows a title in a frame and routes a tap anywhere on the frame through a
 * SnippetClickDispatcher3 made with this view. setData stores the data before binding the title,
 * so data holds the latest bind whenever a tap arrives. Binding null still reaches the title
 * binder, with a null title.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetClickDispatcher3
import unnamed.bindMarkdownTextDefaults

/** Text snippet type 16: its title; a tap hands its click action to the interaction. */
class TextSnippetType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType16Data> {

    interface Interaction {
        /**
         * There is no default body, so every implementer must handle the tap. The argument may be
         * null.
         */
        fun onTextSnippetType16Clicked(actionItemData: ActionItemData?)
    }

    var data: TextSnippetType16Data? = null
        private set

    private val title = ZTextView(context)

    init {
        addView(title)
        // The dispatcher is created once with this view, not on each bind.
        setOnClickListener(SnippetClickDispatcher3(7, this))
    }

    override fun setData(data: TextSnippetType16Data?) {
        this.data = data
        // Null data gives ZTextData.create a null title rather than returning early.
        title.bindMarkdownTextDefaults(ZTextData.create(22, data?.title))
    }
}
