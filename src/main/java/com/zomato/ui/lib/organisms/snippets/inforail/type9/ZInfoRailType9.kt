/*
 * Puts one full-width ZButton in a FrameLayout and binds the data's button to it. The button and
 * its click handler are made once in init, and setData only swaps the button data. The interaction
 * is a val, so listener returns the same object for the whole life of the view.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type9

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.ClickDispatcher6
import unnamed.DataBindable

/**
 * Info rail type 9: a full-width rail holding the button of its data. A tap on the button goes to
 * [listener] (ClickDispatcher6 kind 3).
 */
class ZInfoRailType9 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<InfoRailType9Data> {

    interface Interaction {
        fun onButtonClick(buttonData: ButtonData?)
    }

    val listener: Interaction?
        get() = interaction

    var data: InfoRailType9Data? = null
        private set

    private val button = ZButton(ctx).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        addView(button)
        // The dispatcher gets this view and kind 3, not the data, and setData never replaces it.
        button.setOnClickListener(ClickDispatcher6(this, 3))
    }

    override fun setData(data: InfoRailType9Data?) {
        this.data = data
        button.setButtonData(data?.getButtonData())
    }
}
