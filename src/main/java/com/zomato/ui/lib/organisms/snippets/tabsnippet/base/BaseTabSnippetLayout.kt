/*
 * A TabLayout base that turns TabSnippetInteraction data into tabs and reports tab changes to an
 * ActionCallback. setupTabs stores the data and clears the old tabs. It has the subclass bind each
 * item through bindTab and records the index of the item flagged selected, then selects that tab.
 * The selection change reaches onTabSelected, which tells the subclass and then the interaction.
 * currentData and currentSelectedIdx are shared between setup and these listener callbacks, and
 * tab styling is fixed once in init from the constructor's tabConfig.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout

import unnamed.ActionCallback
import unnamed.AnalyticsHelper
import unnamed.EventLoggerUtils
import unnamed.SelectableItem2
import unnamed.SelectionListener
import unnamed.TabSnippetInteraction
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.resolveThemeColor

/**
 * Registers itself as its own tab selection listener in init; onTabSelected and onTabUnselected
 * forward to onTabSelectionChanged with true and false.
 */
abstract class BaseTabSnippetLayout constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    open var interaction: ActionCallback? = null,
    val tabConfig: TabConfig? = null
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * A value of -1 means no item is selected; getTabAt(-1) returns null, so reselectCurrentTab
     * then selects nothing.
     */
    var currentSelectedIdx: Int

    var marginVertical: Int

    var defaultMarginEnd: Int

    open var marginStart: Int = 0

    open var marginEnd: Int = 0

    open var currentData: TabSnippetInteraction? = null

    /**
     * This path leaves interaction and tabConfig null, so setTabUIConfig takes its default branch.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(
        context,
        attrs,
        defStyleAttr,
        null,
        null
    )

    /**
     * initLayout is called from this init block, before any subclass property initializers run, so
     * subclass overrides cannot rely on their own fields being set yet.
     */
    init {
        currentSelectedIdx = -1
        marginVertical =
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        marginStart = context.resources.getDimensionPixelOffset(R.dimen.dimen_11)
        defaultMarginEnd = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        marginEnd = defaultMarginEnd
        Handler(Looper.getMainLooper())
        addOnTabSelectedListener(this)
        setTabUIConfig(tabConfig)
        initLayout()
    }

    /**
     * With no config, tabs scroll and the indicator is not full width, in the brand color. With a
     * config, SCROLLABLE gives a full-width indicator, while FIXED or a null mode gives fixed tabs
     * with a content-width indicator. The indicator color comes from the data and falls back to
     * the brand color.
     */
    private fun setTabUIConfig(config: TabConfig?) {
        if (config == null) {
            isTabIndicatorFullWidth = false
            tabMode = TabLayout.MODE_SCROLLABLE
            setSelectedTabIndicatorColor(
                context.resolveThemeColor(R.attr.brandColor)
            )
            return
        }

        when (config.tabMode) {
            TabMode.SCROLLABLE -> {
                isTabIndicatorFullWidth = true
                tabMode = TabLayout.MODE_SCROLLABLE
            }

            TabMode.FIXED -> {
                isTabIndicatorFullWidth = false
                tabMode = TabLayout.MODE_FIXED
            }

            null -> {
                isTabIndicatorFullWidth = false
                tabMode = TabLayout.MODE_FIXED
            }
        }
        val indicatorColor =
            (context.getColorFromData(config.indicatorColor))
                ?: context.resolveThemeColor(R.attr.brandColor)
        setSelectedTabIndicatorColor(indicatorColor)
    }

    /**
     * Only items flagged selected change the index. setupTabs walks items in order, so if several
     * are flagged the last one wins, and SelectionListener is notified once for each flagged item.
     */
    fun updateSelectedIndex(index: Int, item: SelectableItem2?) {
        if (item?.isSelected == true) {
            currentSelectedIdx = index
            (currentData as? SelectionListener)?.onSelectionChanged(index)
        }
    }

    abstract fun initLayout()

    abstract fun bindTab(index: Int, item: SelectableItem2?, tabConfig: TabConfig?)

    abstract fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean)

    open fun onTabReselected() {}

    override fun onTabReselected(tab: TabLayout.Tab?) = onTabReselected()

    /**
     * The subclass is updated before the early return, so visual state changes even when there is
     * no data to report.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            onTabSelectionChanged(it, true)

            if (currentData == null) return

            interaction?.onActionClicked(
                currentData!!,
                currentData?.items?.let { items -> getItemOrNull(it.position, items) },
                it.position
            )
            currentData?.setSelectedTab(null)
        }
    }

    /**
     * The tab being left is reported through onActionShown, with the item at its position.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        onTabSelectionChanged(tab, false)

        if (currentData == null) return

        interaction?.onActionShown(
            currentData!!,
            currentData?.items?.let { items -> getItemOrNull(tab!!.position, items) }
        )
    }

    /**
     * Null data clears currentData but leaves the existing tabs on screen.
     */
    fun setupTabs(data: TabSnippetInteraction?) {
        currentData = data
        if (data == null)
            return

        removeAllTabs()
        // The index is reset before the loop so an index from earlier data cannot survive into the
        // new tabs.
        currentSelectedIdx = -1
        data.items?.forEachIndexed { index, tabItem ->
            updateSelectedIndex(index, tabItem)
            bindTab(
                index = index,
                item = tabItem,
                tabConfig = data.tabConfig
            )

            // isTracked is set before logging, so an item object passed to setupTabs again is not
            // logged twice.
            if (!tabItem.isTracked) {
                tabItem.isTracked = true
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    AnalyticsHelper.reportFailure(tabItem, null)
                }
            }
        }
        // This runs only after every tab is bound, so currentSelectedIdx refers to an existing
        // tab.
        reselectCurrentTab()

        currentData?.setRefreshing(false)
    }

    /**
     * IllegalArgumentException from selecting the tab is sent to the logger instead of being
     * thrown to the caller.
     */
    fun reselectCurrentTab() {
        try {
            // set the current selected tab if not same as last selected idx
            if (selectedTabPosition != currentSelectedIdx) {
                getTabAt(currentSelectedIdx)?.select()
            }
        } catch (e: IllegalArgumentException) {
            EventLoggerUtils.logger?.onError(e)
        }
    }
}
