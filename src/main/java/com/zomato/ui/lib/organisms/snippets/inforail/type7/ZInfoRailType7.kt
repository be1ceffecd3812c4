/*
 * Shows an info rail type 7 as a horizontal row: a title on the left and a ZButton on the right.
 * setData keeps the data and binds both views, and only a tap on the button is listened for.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.InfoRailInteraction
import unnamed.SnippetClickListener35
import unnamed.bindMarkdownTextDefaults

/** Info rail type 7: its title and button; a tap on the button reports it to the interaction. */
class ZInfoRailType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType7Data> {

    var data: InfoRailType7Data? = null
        private set

    private val title = ZTextView(context)
    private val button = ZButton(context)

    init {
        // Width 0 with weight 1 lets the title take the width the button leaves, so the button
        // keeps its own size at the row's end.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button)
        // The button is the only view given a click listener here, so a tap on the title or the
        // row background is not handled.
        button.setOnClickListener(SnippetClickListener35(this, 4))
    }

    override fun setData(data: InfoRailType7Data?) {
        this.data = data
        // The payload's title is wrapped by ZTextData.create with the style value 22, then bound
        // with the markdown defaults. With null data, a null title is passed on.
        title.bindMarkdownTextDefaults(ZTextData.create(22, data?.title))
        button.setButtonData(data?.button)
    }
}
