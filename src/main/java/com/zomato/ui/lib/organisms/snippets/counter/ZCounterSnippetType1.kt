/*
 * Binds a counter snippet. setData stores the data, rebuilds the switcher's views through a new
 * factory when the data is non-null, then bindData fills the title, the counter and the button.
 * The counter value is written into the switcher's hidden view and switched in only when it
 * differs from the text already shown.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickHandler7
import unnamed.CounterTextViewFactory
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults

/**
 * Counter snippet type 1: its title, the counter value in a box (a ViewSwitcher whose views
 * CounterTextViewFactory styles from the data, so a new value switches in) and a button whose tap
 * goes to the interaction.
 */
class ZCounterSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CounterSnippetDataType1> {

    interface Interaction {
        fun onCounterButtonClicked(button: ButtonData?)
    }

    private var mInteraction: Interaction? = null

    val interaction: Interaction?
        get() = mInteraction

    /** The data last bound; CounterTextViewFactory styles the counter views from it. */
    var mData: CounterSnippetDataType1? = null

    val currentData: CounterSnippetDataType1?
        get() = mData

    private val title = ZTextView(context)
    private val counterSwitcher = ViewSwitcher(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(title)
        counterSwitcher.setFactory(CounterTextViewFactory(context, this))
        addView(counterSwitcher)
        addView(button)
        // The handler is given this view rather than an interaction, so it can see whatever
        // setInteraction stores later.
        button.setOnClickListener(ClickHandler7(1, this))
    }

    fun setInteraction(interaction: Interaction?) {
        mInteraction = interaction
    }

    override fun setData(data: CounterSnippetDataType1?) {
        // mData is set before the new factory builds its views, because they are styled from the
        // data last bound.
        mData = data
        if (data != null) {
            // ViewSwitcher.setFactory adds two new child views, so the old pair is removed first.
            // A null data keeps the old pair.
            counterSwitcher.removeAllViews()
            counterSwitcher.setFactory(CounterTextViewFactory(context, this))
        }
        bindData(data)
    }

    fun bindData(data: CounterSnippetDataType1?) {
        data ?: return
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.title))
        val value = data.getCounterData()?.value?.toString().orEmpty()
        // Example: with "3" shown and a value of 4, nextView gets "4" and showNext brings it in;
        // rebinding 3 switches nothing. A null value becomes an empty string.
        if ((counterSwitcher.currentView as? TextView)?.text?.toString() != value) {
            (counterSwitcher.nextView as? TextView)?.text = value
            counterSwitcher.showNext()
        }
        button.setButtonData(data.button)
    }
}
