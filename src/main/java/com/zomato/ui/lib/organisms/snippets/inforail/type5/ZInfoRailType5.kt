/*
 * Shows an info rail type 5 as a frame that holds one ZButton. setData keeps the data and binds
 * the button, and taps on the frame and on the button use the same kind of listener.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.DataBindable
import unnamed.InfoRailInteraction
import unnamed.SnippetClickListener30

/** Info rail type 5: its button; a tap on the rail reports its data to the interaction. */
class ZInfoRailType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType5Data> {

    /**
     * Only this class can change it, and setData is the only place here that writes it.
     */
    var currentData: InfoRailType5Data? = null
        private set

    private val button = ZButton(context)

    init {
        addView(button)
        // The frame and the button each get their own SnippetClickListener30 with the same
        // arguments, so a tap on the button is handled like a tap on the rest of the rail.
        setOnClickListener(SnippetClickListener30(this, 1))
        button.setOnClickListener(SnippetClickListener30(this, 1))
    }

    override fun setData(data: InfoRailType5Data?) {
        currentData = data
        button.setButtonData(data?.buttonData)
    }
}
