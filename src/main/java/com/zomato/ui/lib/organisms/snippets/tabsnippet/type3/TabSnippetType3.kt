/*
 * Scrollable or fixed tab strip that shows TabSnippetType3Data items as text tabs. setData styles
 * the background, indicator, size and elevation, and calls setupTabs; bindTab inflates a title
 * view for each item and adds it through addTab, which pads the tab and sets its margins.
 * Selection callbacks flip each item's isSelected flag, record the selected index, recolor its
 * title and then notify listener. The layout flags read after setupTabs come from currentData, not
 * from the data argument.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetLayout
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import unnamed.ActionCallback
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.SelectableItem
import unnamed.TrackableItem
import unnamed.TrackingEventSender
import unnamed.TabSnippetInteraction
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.resolveColorData

class TabSnippetType3 : BaseTabSnippetLayout, DataBindable<TabSnippetType3Data> {

    override var currentData: TabSnippetInteraction? = null
    var listener: ActionCallback? = null
    private val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val verticalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * Applied only to the first tab, while every tab gets marginEnd.
     */
    override var marginStart: Int = resources.getDimensionPixelOffset(R.dimen.dimen_10)
    override var marginEnd: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    override var interaction: ActionCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.style.Widget_ZSubTabLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, null, null)

    override fun addTab(
        tab: TabLayout.Tab,
        position: Int,
        setSelected: Boolean
    ) {
        // The custom view's parent tab view exists only after super.addTab, so styling must follow
        // it.
        super.addTab(tab, position, setSelected)
        val tabView = tab.customView
        (tabView?.parent as? LinearLayout)?.apply {
            // A zero minimum lets each tab shrink to its content.
            minimumWidth = 0
            (layoutParams as? LinearLayout.LayoutParams)?.apply {
                // setPadding resolves to the enclosing tab view because the params have no such
                // method, while the margins go on its params; with three tabs, only tab 0 gets a
                // leading gap, and each tab gets a trailing one.
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                if (position == 0) {
                    marginStart = this@TabSnippetType3.marginStart
                    marginEnd = this@TabSnippetType3.marginEnd
                } else {
                    marginEnd = this@TabSnippetType3.marginEnd
                }
            }
        }
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected() = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The title is recolored before the listener and tracking run, so both see the updated
        // isSelected flag.
        onTabSelectionChanged(tab, true)
        // A null tab gives -1, so the item lookups below get an invalid position.
        val position = tab?.position ?: -1
        if (currentData == null) return
        // Tracking runs only when a logger is set.
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(currentData?.items?.let { items -> getItemOrNull(position, items) } as? TrackableItem, null)
        }
        listener?.onActionClicked(currentData!!, currentData?.items?.let { getItemOrNull(position, it) }, position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        onTabSelectionChanged(tab, false)
        val position = tab!!.position
        if (currentData == null) return
        // On unselect, the listener receives the item through onActionShown.
        listener?.onActionShown(currentData!!, currentData?.items?.let { getItemOrNull(position, it) })
    }

    override fun onTabSelectionChanged(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tabPosition = tab?.position ?: -1
        // Returns early when there is no position, no custom view or no item at that position, and
        // leaves the state unchanged.
        if (tabPosition == -1) return
        val tabLayout = tab?.customView ?: return
        val dataItem = currentData?.items?.let { getItemOrNull(tabPosition, it) } ?: return
        dataItem.isSelected = isSelected
        updateSelectedIndex(tabPosition, dataItem)
        bindTitle(tabLayout, (dataItem as? TabSnippetType3ItemData))
    }

    /**
     * The indicator falls back to black when tabConfig gives no usable indicator color.
     */
    override fun initLayout() {
        isTabIndicatorFullWidth = false
        tabMode = TabLayout.MODE_SCROLLABLE
        clipToPadding = true
        elevation = context.resources.getDimension(R.dimen.sushi_spacing_pico)
        setBackgroundResource(R.color.sushi_white)
        setTabRippleColorResource(android.R.color.transparent)
        setSelectedTabIndicatorColor(
            getColorFromData(context, tabConfig?.indicatorColor)
                ?: ColorUtils.getColor(context, R.color.sushi_black)
        )
    }

    /**
     * Inflated without a parent; the tab starts selected only when isSelected is true, and null
     * counts as unselected.
     */
    override fun bindTab(position: Int, item: SelectableItem?, config: TabConfig?) {
        val tabLayout = LayoutInflater.from(context).inflate(R.layout.tab_snippet_type_3_item, null, false)
        item?.let { bindTitle(tabLayout, (it as? TabSnippetType3ItemData)) }
        val tab = newTab()
        tab.setCustomView(tabLayout)
        addTab(tab, position, item?.isSelected == true)
    }

    /**
     * A bgColor that does not resolve clears the background instead of keeping the old one.
     */
    override fun setData(data: TabSnippetType3Data?) {
        context?.resolveColorData(data?.bgColor)?.let { color ->
            setBackgroundColor(color)
        } ?: kotlin.run {
            background = null
        }
        setSelectedTabIndicatorColor(
            getColorFromData(context, data?.tabConfig?.indicatorColor)
                ?: ColorUtils.getColor(context, R.color.sushi_black)
        )
        // setupTabs runs before tabMode is set; only TabMode.FIXED selects fixed mode, and any
        // other value, including null, selects scrollable.
        setupTabs(data)
        tabMode = when (data?.tabConfig?.tabMode) {
            TabMode.FIXED -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }
        // Either hideBottomMargin or hideElevation gives a 0 margin; otherwise it is the nano
        // spacing.
        val bottomMargin = run {
            if ((currentData as? TabSnippetType3Data)?.hideBottomMargin == true) {
                0
            } else if ((currentData as? TabSnippetType3Data)?.hideElevation == true) {
                0
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            }
        }
        (layoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply {
            // Falls back to the type-3 height dimension when tabConfig gives no tabHeight.
            height = currentData?.tabConfig?.tabHeight
                ?: context.resources.getDimensionPixelOffset(R.dimen.tab_snippet_type_3_height)
            width = if (currentData?.tabConfig?.isFullWidth == true)
                ViewGroup.LayoutParams.MATCH_PARENT else
                ViewGroup.LayoutParams.WRAP_CONTENT
            (this as? ViewGroup.MarginLayoutParams)?.let {
                // Applied only when the params support margins.
                it.bottomMargin = bottomMargin
            }
        }.let {
            layoutParams = it
        }
        // Elevation is dropped only when hideElevation is true.
        if ((currentData as? TabSnippetType3Data)?.hideElevation == true) {
            elevation = 0f
        } else {
            elevation = context.resources.getDimension(R.dimen.sushi_spacing_pico)
        }
    }

    /**
     * Sets the title with text type 24 and a default black or grey color, then replaces that color
     * with tabConfig's active primary or secondary color when it resolves; a null isSelected
     * counts as unselected.
     */
    fun bindTitle(tabLayout: View, element: TabSnippetType3ItemData?) {
        element ?: return
        tabLayout.findViewById<ZTextView>(R.id.title)?.apply {
            bindTextDataDefaults(
                this,
                ZTextData.Companion.create(
                    24,
                    element.title,
                    colorId = if (element.isSelected == true) R.color.sushi_black else R.color.sushi_grey_500
                )
            )
        }?.let { titleView ->
            val txtColor = if (element.isSelected == true) {
                context?.let {
                    it.resolveColorData(currentData?.tabConfig?.activePrimaryColor)
                } ?: ColorUtils.getColor(context, R.color.sushi_black)
            } else {
                context?.let {
                    it.resolveColorData(currentData?.tabConfig?.activeSecondaryColor)
                } ?: ColorUtils.getColor(context, R.color.sushi_grey_500)
            }
            titleView.setTextColor(txtColor)
        }
    }
}
