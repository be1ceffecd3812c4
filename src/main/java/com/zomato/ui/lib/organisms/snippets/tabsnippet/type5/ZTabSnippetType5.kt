/*
 * A horizontally scrolling tab strip that shows TabSnippetType5Data as tabs, each holding a
 * ZTabSnippetType5ItemView. setData stores the data in currentData, works out the per-tab end
 * margin, and then builds tabs through setupTabs. Each tab passes through bindTab and then addTab,
 * which copies the margins onto the tab. When a tab is selected or deselected, that state is
 * written back into the matching data item and onto the item view. updateTabIndicator runs at the
 * end of setData and after every layout. That order matters because addTab reads both currentData
 * and marginEnd.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import unnamed.ActionCallback
import unnamed.DataBindable
import unnamed.ScrollChangeListener
import unnamed.SelectableItem2
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getScreenWidthPixels
import unnamed.toPixelsSystem

class ZTabSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_ZSubTabLayoutStyle,
    override var interaction: ActionCallback? = null,
    tabConfig: TabConfig? = null
) : BaseTabSnippetLayout(
    context,
    attrs,
    defStyleAttr,
    interaction,
    tabConfig
),
    DataBindable<TabSnippetType5Data> {

    init {
        val heightPx = context.resources.getDimensionPixelOffset(
            R.dimen.tab_snippet_type_5_height
        )
        // The size is only adjusted when the view already has margin layout params; otherwise the
        // parent's sizing is left untouched.
        if ((layoutParams as? ViewGroup.MarginLayoutParams) != null) {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // A tab height from tabConfig takes priority over the dimension resource.
                height = this@ZTabSnippetType5.tabConfig?.tabHeight ?: heightPx
            }
        }
        // View.setOnScrollChangeListener exists only from API 23 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setOnScrollChangeListener(ScrollChangeListener(this))
        }
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * Sets marginEnd from how many fixed-width slots fit on the screen. Example: screen 1080px,
     * size_88 at 264px and a default margin of 6 give a slot of 270 and a ratio of exactly 4.0.
     * Integer division then gives 270 / 4 = 67, which beats 6, so marginEnd becomes 67. On a
     * 1000px screen the ratio is about 3.7, so the default margin is used.
     */
    fun updateMarginEnd() {
        val screenWidth = context.getScreenWidthPixels()
        val customItemWidth = context.resources.getDimensionPixelOffset(R.dimen.size_88)
        val totalDefMarginEnd = customItemWidth + ((currentData as? TabSnippetType5Data)?.config?.defaultMarginEnd
            ?: defaultMarginEnd)
        val maxVisibleItems = screenWidth.toFloat() / totalDefMarginEnd
        // Only spread the spacing when a whole number of items fits the screen
        val isFullDivide = (maxVisibleItems % 1.0 == 0.0)
        marginEnd = if (isFullDivide) {
            val perItemSpacing = totalDefMarginEnd / maxVisibleItems.toInt()
            if (perItemSpacing > ((currentData as? TabSnippetType5Data)?.config?.defaultMarginEnd ?: defaultMarginEnd)) {
                perItemSpacing
            } else {
                (currentData as? TabSnippetType5Data)?.config?.defaultMarginEnd ?: defaultMarginEnd
            }
        } else {
            (currentData as? TabSnippetType5Data)?.config?.defaultMarginEnd ?: defaultMarginEnd
        }

    }

    fun updateTabIndicator() {
        // An explicit tab mode in tabConfig picks scrollable or fixed; with no mode set, right
        // padding is computed from the last tab instead.
        when(currentData?.tabConfig?.tabMode) {
            TabMode.SCROLLABLE -> {
                setTabIndicatorFullWidth(true)
                tabMode = MODE_SCROLLABLE
            }
            TabMode.FIXED -> {
                setTabIndicatorFullWidth(currentData?.tabConfig?.isFullWidth == true)
                tabMode = MODE_FIXED
            }
            null ->  {
                val tabCount = this.tabCount
                if (tabCount > 0) {
                    val slidingTabStrip = getChildAt(0)
                    val tabContainer = (slidingTabStrip as? ViewGroup)
                    val view = tabContainer?.getChildAt(tabCount - 1)
                    // Measure the last tab once it has been laid out
                    view?.post {
                        val tabWidth = view.measuredWidth
                        val layoutParams = view.layoutParams as? LinearLayout.LayoutParams
                        val isFirstItemSelected =
                            (selectedTabPosition == DEFAULT_TAB_INDEX && currentData?.items?.firstOrNull()?.isSelected == true)
                        val startMargin = if (isFirstItemSelected) marginStart else 0
                        val endMargin = layoutParams?.marginEnd?.toFloat() ?: marginEnd.toFloat()

                        val totalMargins = (startMargin + endMargin).toInt()

                        // Indicator starts from strip edge, add margins to adjust for specific tab
                        val width = (tabWidth.toFloat() + totalMargins).toInt()

                        // Example: view width 1080, last tab 250px, start margin 0 and end margin
                        // 16 give width 266 and a right padding of 814.
                        val paddingRight =  this.width - width

                        setPadding(0, 0, paddingRight, 0)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Strips minimum width and padding from the tab's parent LinearLayout, so the spacing between
     * tabs comes only from the margins set here.
     */
    override fun addTab(
        tab: TabLayout.Tab,
        index: Int,
        isSelected: Boolean
    ) {
        super.addTab(tab, index, isSelected)
        (tab.customView?.parent as? LinearLayout)?.let {
            it.minimumWidth = 0

            (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                it.setPadding(0, 0, 0, 0)
                if (index == 0) {
                    // Only the first tab gets a start margin, taken from the config or from this
                    // view's marginStart.
                    marginStart = ((currentData as? TabSnippetType5Data)?.config?.marginStart
                        ?: this@ZTabSnippetType5.marginStart)
                    marginEnd = this@ZTabSnippetType5.marginEnd
                } else {
                    marginEnd = this@ZTabSnippetType5.marginEnd
                }
                // The config's top margin goes through toPixelsSystem before use; it is 0 when no
                // config is present.
                topMargin = (currentData as? TabSnippetType5Data)?.config?.marginTop?.toPixelsSystem() ?: 0
                bottomMargin = marginVertical
            }
        }
    }

    /**
     * Reapplying the indicator logic after each layout lets the null-mode branch use the tabs'
     * measured widths.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        updateTabIndicator()
    }

    /**
     * Builds one custom tab view per item and adds it unselected at the given index. The view is
     * multi-line only when the title's maxLines is above 1, and a missing title counts as 1.
     */
    override fun bindTab(
        index: Int,
        item: SelectableItem2?,
        config: TabConfig?
    ) {
        with(
            ZTabSnippetType5ItemView(
                context, isMultiLine = ((item as? TabSnippetItemDataType5)?.titleData?.maxLines ?: 1) > 1
            )
        ) {
            bind(item as? TabSnippetItemDataType5, config)
            newTab().apply {
                setCustomView(this@with)
                addTab(this, index, false)
                return
            }
        }
    }

    /**
     * Clips children to padding, so the padding set by updateTabIndicator also bounds the drawn
     * tabs.
     */
    override fun initLayout() {
        clipToPadding = true
        elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        setBackgroundResource(R.color.sushi_white)
        setTabRippleColorResource(android.R.color.transparent)
    }

    /**
     * Selection is ignored for a null tab, a foreign custom view, or an index with no matching
     * data item. Otherwise the item's isSelected is updated before updateSelectedIndex and the
     * visual state.
     */
    override fun onTabSelectionChanged(
        tab: TabLayout.Tab?,
        isSelected: Boolean
    ) {
        val index = tab?.position ?: -1

        if (index == -1)
            return

        val itemView = tab?.customView as? ZTabSnippetType5ItemView ?: return
        val item = currentData?.items?.let { getItemOrNull(index, it) } ?: return
        item.isSelected = isSelected
        updateSelectedIndex(index, item)
        itemView.setSelectedState(itemView, item.isSelected ?: false)
    }

    override fun setData(data: TabSnippetType5Data?) {
        // This is stored first because updateMarginEnd and addTab read their config from
        // currentData.
        currentData = data
        // The end margin must be ready before setupTabs, because addTab copies it onto every
        // tab.
        updateMarginEnd()
        setBackgroundColor(
            context.getColorFromData(data?.bgColor)
                ?: resources.getColor(R.color.sushi_white)
        )

        setupTabs(data)
        // The saved scroll offset is applied in a post, so it runs after setupTabs has added the
        // tabs.
        data?.scrollPosition?.let {
            post { scrollX = it.toInt() }
        }
        // The indicator height comes from the config via toPixelsSystem, or falls back to nano
        // spacing.
        val indicatorHeight = data?.tabConfig?.indicatorHeight?.toPixelsSystem()
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        setSelectedTabIndicatorHeight(indicatorHeight)

        post {
            if (data != null) {
                // Setting the height again after the post ensures it applies once the tabs are
                // attached.
                setSelectedTabIndicatorHeight(indicatorHeight)
            }
            // Requests layout on SlidingTabStrip to make left & right indicator bounds consistent
            val tabCount = getChildCount()
            if (tabCount > 0) {
                val slidingTabStrip = getChildAt(0)
                (slidingTabStrip as? ViewGroup)?.requestLayout()
            }
        }

        // The ripple is removed entirely when the config asks for that, and is otherwise made
        // transparent.
        if(currentData?.tabConfig?.shouldNotShowTabRippleColor == true) {
            tabRippleColor = null
        } else {
            setTabRippleColorResource(android.R.color.transparent)
        }
        updateTabIndicator()
    }

    companion object {
        /**
         * Tab position compared against in updateTabIndicator to decide whether the start margin
         * is counted.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
