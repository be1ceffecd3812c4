/*
 * Renders a tree of type 8 items. setData binds the texts and buttons, then bindItems rebuilds the
 * child list from data.expandData.container. The expanded state is kept in each item's isExpanded
 * rather than in the view, so the expand button flips it on the data and rebuilds the list, and
 * rebinding the same data keeps the state. Each child is a new view of this class holding this
 * view's interaction, so every level shares one interaction.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetClickListener19
import unnamed.ViewClickHandler2
import unnamed.ViewGroupClickRouter
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData

/**
 * Accordion of type 8: a title and subtitle with a button on their right, a button below, and an
 * expand button that shows the nested items (each an accordion of type 8 itself). A tap on the
 * snippet runs its click action, the buttons run theirs through the interaction.
 */
class AccordionSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType8> {

    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
        fun onBottomButtonClicked(actionItemData: ActionItemData?)
        fun handleClickAction(actionItemData: ActionItemData?)
    }

    val interaction: Interaction? = clickListener

    /** The interaction under the name the snippet's click router reads. */
    val listener: Interaction?
        get() = interaction

    var data: AccordionSnippetDataType8? = null
        private set

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val rightButton = ZButton(context)
    private val bottomButton = ZButton(context)
    private val expandButton = ZButton(context)
    private val itemsContainer = LinearLayout(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        val topRow = LinearLayout(context)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(title)
        texts.addView(subtitle)
        topRow.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        topRow.addView(rightButton)
        addView(topRow)
        addView(bottomButton)
        addView(expandButton)
        itemsContainer.orientation = VERTICAL
        addView(itemsContainer)
        // Each click listener is given this view. The snippet's own tap goes through the router
        // with kind 1, the right button with kind 2 and the bottom button with kind 0.
        setOnClickListener(ViewGroupClickRouter(this, 1))
        rightButton.setOnClickListener(ViewClickHandler2(2, this))
        bottomButton.setOnClickListener(SnippetClickListener19(0, this))
        // Only the child list is rebuilt here, not the texts or buttons. With no data bound, a tap
        // just empties and hides the list.
        expandButton.setOnClickListener {
            data?.let { it.isExpanded = !it.isExpanded }
            bindItems()
        }
    }

    override fun setData(data: AccordionSnippetDataType8?) {
        this.data = data
        // A null data returns before any binding, so the views keep what they last showed.
        if (data == null) return
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.title))
        subtitle.bindMarkdownTextDefaults(ZTextData.create(22, data.subtitle))
        rightButton.setButtonData(data.rightButton)
        bottomButton.setButtonData(data.bottomButton)
        expandButton.setButtonData(data.expandData?.button)
        bindItems()
    }

    private fun bindItems() {
        itemsContainer.removeAllViews()
        val container = data?.expandData?.container
        val items = container?.items
        // The list is emptied and hidden when collapsed, or when expanded with no items; for
        // example, isExpanded true with an empty items list still hides it.
        if (data?.isExpanded != true || items.isNullOrEmpty()) {
            itemsContainer.visibility = View.GONE
            return
        }
        itemsContainer.visibility = View.VISIBLE
        // A colour that does not resolve leaves the container's current background unchanged.
        context.getColorFromData(container.bgColor)?.let { itemsContainer.setBackgroundColor(it) }
        // Children are rebuilt on every call. A child's own expansion survives because it is
        // stored on its item, and that child rebuilds its own items in setData.
        items.forEach { item ->
            itemsContainer.addView(AccordionSnippetType8View(context, clickListener = interaction).apply { setData(item) })
        }
    }
}
