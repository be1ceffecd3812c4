/*
 * Shows transaction categories as scrollable tabs with custom title views and tells an Interaction
 * which category the user picks. setData stores the tabs data and rebuilds every tab through
 * setupTabs, and the overridden addTab styles each tab's view as it is attached. When TabLayout
 * reports a selection change, updateTabSelection flips isSelected on the matching category inside
 * tabsData and rebinds its title, so the data and the visible styling stay in step.
 * currentlySelectedTabPosition is shared by setupTabs and the selection callbacks so that a tab
 * already recorded as chosen does not trigger them again.
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.getItemOrNull
import unnamed.setTextData

/**
 * The layout registers itself as its own selection listener; when interaction is null, selection
 * only restyles titles.
 */
class TransactionsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle,
    val interaction: Interaction? = null
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener, DataBindable<TransactionTabsData> {

    /**
     * Lets selection callbacks map a tab position back to its category; positions match list
     * indices because setupTabs adds the tabs in list order.
     */
    private var tabsData: TransactionTabsData? = null
    /**
     * onTabSelected skips a tab at this position, so neither restyling nor onCategorySelected runs
     * for it.
     */
    var currentlySelectedTabPosition: Int = 0

    // Manually define margin start and margin end
    val marginStart = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    /**
     * End gap applied to each tab view in addTab.
     */
    val marginEnd = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    /**
     * Padding applied to each tab view in addTab.
     */
    val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * Scrollable mode with a content-width indicator lets tabs keep their natural widths, and the
     * transparent ripple removes the tap highlight.
     */
    init {
        addOnTabSelectedListener(this)
        isTabIndicatorFullWidth = false
        tabMode = TabLayout.MODE_SCROLLABLE
        clipToPadding = true
        setTabRippleColorResource(android.R.color.transparent)
        setSelectedTabIndicatorColor(ResourceUtils.getColor(R.color.sushi_black))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Example: with position 1 recorded, tapping position 2 marks category 2 selected and
        // calls onCategorySelected with it and emptyStateData, while tapping position 1 does
        // nothing. A null tab never equals the recorded position, so it resets that position to 0
        // and reports category 0.
        if (currentlySelectedTabPosition != tab?.position) {
            updateTabSelection(tab, true)
            tabsData?.categories?.let { list ->
                getItemOrNull(tab?.position ?: 0, list)?.let { categoryData ->
                    interaction?.onCategorySelected(categoryData, tabsData?.emptyStateData)
                }
            }
        }
    }

    /**
     * Only restyles the title, and the interaction is not told about deselection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTabSelection(tab, false)
    }

    /**
     * Rebuilds every tab from the list, and a null list leaves the strip empty.
     */
    fun setupTabs(list: List<TransactionCategoryData>?) {
        removeAllTabs()

        // Set the tab strip height from the snippet dimension
        if (layoutParams is LinearLayout.LayoutParams) {
            val params = layoutParams
            params.height = context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_3_height)
            layoutParams = params
        }

        list?.forEachIndexed { index, data ->
            val customViewLayout = LayoutInflater.from(context).inflate(R.layout.tab_snippet_type_3_item, null, false)
            bindTabTitle(customViewLayout, data)
            val tab = newTab()
            tab.setCustomView(customViewLayout)
            // The category's own flag selects its tab while it is added; if several are flagged,
            // the last one ends up selected and recorded.
            addTab(tab, index, data.isSelected == true)
            if (data.isSelected == true) {
                currentlySelectedTabPosition = index
            }
        }
    }

    /**
     * Removes the tab view's minimum width so it shrinks to its content. It then sets padding and
     * the end margin, but returns early unless the parent is a LinearLayout with LinearLayout
     * params.
     */
    override fun addTab(tab: TabLayout.Tab, index: Int, isSelected: Boolean) {
        super.addTab(tab, index, isSelected)
        tab.customView?.parent?.let { parent ->
            val parentView = parent as? LinearLayout ?: return
            parentView.minimumWidth = 0
            val layoutParams = parentView.layoutParams as? LinearLayout.LayoutParams ?: return
            parentView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams.marginEnd = marginEnd
        }
    }

    /**
     * A null tab still resets the recorded position to 0 but has no view to rebind.
     */
    fun updateTabSelection(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (isSelected) {
            currentlySelectedTabPosition = tab?.position ?: 0
        }
        val updatedTabPosition = tab?.position
        tab?.customView?.let { parentView ->
            tabsData?.categories?.let { list ->
                getItemOrNull(updatedTabPosition ?: 0, list)?.apply {
                    // Changes the category object held in tabsData, so a later setupTabs with the
                    // same list starts from the last selection.
                    this.isSelected = isSelected
                    bindTabTitle(parentView, this)
                }
            }
        }
    }

    /**
     * The data is stored before the null check, so null clears what the callbacks read but leaves
     * the existing tabs in place.
     */
    override fun setData(data: TransactionTabsData?) {
        this.tabsData = data
        data ?: return
        setupTabs(data.categories)
    }

    interface Interaction {
        fun onCategorySelected(item: TransactionCategoryData, emptyStateData: TabsEmptyStateData?)
    }

    companion object {
        @JvmStatic
        fun bindTabTitle(parentView: View, data: TransactionCategoryData) {
            parentView.findViewById<ZTextView?>(com.razorpay.R.id.title)?.setTextData(
                ZTextData.Companion.create(
                    defaultType = if (data.isSelected == true) 24 else 14,
                    textData = TextData(data.titleData?.text),
                    colorId = if (data.isSelected == true) R.color.sushi_black else R.color.sushi_grey_600
                )
            )
        }
    }

}
