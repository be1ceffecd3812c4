/*
 * Shows a card with a tab strip on top and, below it, a scrollable column of items for the chosen
 * tab. setData stores the data, clears the column and builds one tab entry per data tab. It then
 * fires a click on the first tab through AccordionTabListener, which reaches setupItems via
 * bindTab. setupItems fills the column with banner images or AccordionItemView rows and an
 * optional message, then caps the scroll height once layout is done. snippetData is shared state:
 * the listener reads it on each tab click to find the tab at the clicked position.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.setLayoutHeight
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ItemClickListener
import unnamed.SelectableItem2
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.setCornerBackground
import unnamed.setMarginsDefaults
import unnamed.setTrackedClickListener

class ZAccordionSnippetType12 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val actionListener: ActionListener? = null
) : LinearLayout(context,
    attrs,
    defStyleAttr
), DataBindable<AccordionSnippetDataType12> {

    interface ActionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    /**
     * Holds this view so that tab clicks come back into setupItems through bindTab.
     */
    private val tabListener = AccordionTabListener(this)
    private val tabs: ZTabSnippetType7
    private val itemsContainer: LinearLayout
    private val scrollView: NestedScrollView
    /**
     * Read by AccordionTabListener to look up tabs by position. It is replaced on every setData
     * call, including with null.
     */
    var snippetData: AccordionSnippetDataType12? = null

    init {
        // Same dimen_12 radius the item cards use, applied to the scroll view's sushi_blue_100
        // corner background.
        val radius = context.getPixelOffset(R.dimen.dimen_12).toFloat()
        View.inflate(context, R.layout.accordion_snippet_type_12, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        tabs = findViewById(R.id.tabs)
        itemsContainer = findViewById(R.id.items_container)
        scrollView = findViewById(R.id.scrollview)
        setCornerBackground(
            radius, radius,
            ColorUtils.getColor(context, R.color.sushi_blue_100),
            scrollView
        )
    }

    /**
     * Rebuilds the column from scratch for one tab. Items with a bannerImage become a rounded
     * image bound at ratio 1, and all others become AccordionItemView rows. Each view gets a
     * tracked click listener that carries its item. Every view after the first gets a size_8 top
     * margin, so gaps appear only between rows.
     */
    private fun setupItems(tab: AccordionSnippetDataType12.AccordionSnippetDataType12Tab) {
        itemsContainer.apply {
            removeAllViews()
            val innerSpacing = R.dimen.size_8

            tab.snippets?.forEachIndexed { i, item ->
                val view =
                    if (item.bannerImage != null) {
                        ZRoundedImageView(context).apply {
                            bindImageVisibility(item.bannerImage, 1f)
                        }
                    } else {
                        AccordionItemView(context).also { it.setData(item) }
                    }
                setTrackedClickListener(
                    ItemClickListener(2, this@ZAccordionSnippetType12, item),
                    view,
                    item
                )
                addView(view)
                if (i > INITIAL_INDEX) view.setMarginsDefaults(
                    top = innerSpacing
                )
            }

            tab.message?.also { message ->
                val messageTv = ZTextView(context)
                messageTv.bindMarkdownTextDefaults(
                    ZTextData.create(defaultType = 12, textData = message, defaultTextColor = R.color.sushi_yellow_800)
                )
                // Alignment falls back to centre when the message gives none.
                messageTv.gravity = (message.alignment ?: "center").getGravityFromString()
                addView(messageTv)
                // The params are set after addView, with full width so the gravity can place the
                // text across the whole row.
                messageTv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                messageTv.setMarginsDefaults(top = innerSpacing)
            }

            // Posted so that it runs after the new children are measured; running it now would sum
            // heights from before the rebuild.
            post { refreshScrollHeight() }
        }
    }

    // Limits the scroll area to the height of the first five items.
    private fun refreshScrollHeight() {
        scrollView.setLayoutHeight(itemsContainer.run {
            // With 7 children the height is the sum of children 0 to 4, so five 100px rows give
            // 500px and the other two scroll. With 5 or fewer children the view wraps its content.
            // Margins between rows are not counted.
            if (childCount > 5) {
                (0..4).asSequence().sumOf { getChildAt(it).measuredHeight }
            } else LayoutParams.WRAP_CONTENT
        })
    }

    /**
     * Clearing the column and resetting the height first means null data leaves an empty,
     * wrap-height list, with the tab strip left as it was.
     */
    override fun setData(data: AccordionSnippetDataType12?) {
        snippetData = data
        itemsContainer.removeAllViews()
        refreshScrollHeight()
        if (data == null) return

        // Null or empty tabs hide the strip, and since no click is fired, the list stays empty.
        val shouldHideTabs = data.tabs.isNullOrEmpty()

        tabs.apply {
            if (shouldHideTabs) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                // One tab item per data tab, keeping its selected flag and title and copying its
                // tracking data.
                val tabs = arrayListOf<TabSnippetItemDataType7>().also {
                    data.tabs?.forEach { tab ->
                        it.add(
                            TabSnippetItemDataType7(
                                tab.isSelected,
                                tab.titleData
                            ).apply { extractAndSaveBaseTrackingData(tab) }
                        )
                    }
                }

                // The listener is set before the click fired below, which goes through the same
                // path.
                interaction = tabListener
                val tabSnippetData = TabSnippetType7Data(
                    items = tabs,
                    tabConfig = data.tabConfig
                )
                setData(tabSnippetData)

                val tabsCount = tabCount
                if (tabsCount > 0) {
                    // Binds the first tab's items straight away, whichever tab is flagged
                    // selected, using the same path as a user click.
                    tabListener.onActionClicked(tabSnippetData, tabs[0] as SelectableItem2, 0)
                }

                if (tabsCount > 0) {
                    // Screen width minus dimen_12 on each side, then minus micro spacing on both
                    // sides of each tab, shared evenly with integer division. For example, a
                    // 1080px screen, a 36px dimen_12, a 12px micro and 3 tabs give (1080 − 72 −
                    // 72) / 3 = 312px.
                    val freeSpace = getScreenWidth() - 2 *
                            context.getPixelOffset(R.dimen.dimen_12)
                    val tabWidth =
                        (freeSpace - context.getPixelOffset(R.dimen.sushi_spacing_micro)
                                .times(2 * tabsCount)) / tabsCount

                    for (i in 0 until tabsCount) {
                        // Only tabs that have a custom view with layout params are resized.
                        val customView = getTabAt(i)?.customView
                        customView?.layoutParams = customView?.layoutParams?.apply {
                            width = tabWidth
                            height = LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Entry point for AccordionTabListener, which cannot call the private setupItems directly.
         */
        fun bindTab(owner: ZAccordionSnippetType12, tab: AccordionSnippetDataType12.AccordionSnippetDataType12Tab) {
            owner.setupItems(tab)
        }
    }
}
