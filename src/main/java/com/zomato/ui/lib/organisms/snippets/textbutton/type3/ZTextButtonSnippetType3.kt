/*
 * Holds one ZButton inside a frame and shows only the bound data's button data on it. setData
 * stores the whole data in data, so clickAction is kept but not drawn. The button's click goes to
 * a SnippetClickListener24 built with this view.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.DataBindable
import unnamed.ImageTextInteraction
import unnamed.SnippetClickListener24

/** Text-button snippet type 3: its button; a tap hands the click action to the interaction. */
class ZTextButtonSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextButtonSnippetDataType3> {

    /**
     * Only setData writes this. It stays null until the first bind, and binding null sets it back
     * to null.
     */
    var data: TextButtonSnippetDataType3? = null
        private set

    private val button = ZButton(context)

    init {
        addView(button)
        // The listener is built once, with this view, so rebinding new data never replaces it.
        button.setOnClickListener(SnippetClickListener24(8, this))
    }

    override fun setData(data: TextButtonSnippetDataType3?) {
        this.data = data
        // A null data or a null buttonData is passed straight to the button.
        button.setButtonData(data?.buttonData)
    }
}
