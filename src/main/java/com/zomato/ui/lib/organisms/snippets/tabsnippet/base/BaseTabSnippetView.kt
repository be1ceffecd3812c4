/*
 * A vertical LinearLayout that shows one tab-strip view, chosen by the runtime class of the bound
 * TabSnippetInteraction and sometimes followed by a thin grey divider. Callers set listener,
 * subTabConfig and the ViewPager (through setupWithViewPager) before setData, because
 * addSnippetView reads them when it builds a strip. setData keeps currentData and then takes one
 * of two paths. If the first child already matches the data's type and tab count, it rebinds that
 * child in place: it runs updateSelectedIndex and rebinds each tab's custom view, then calls
 * reselectCurrentTab. Otherwise it removes every child and builds a fresh strip through
 * addSnippetView.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5ItemView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import unnamed.ActionCallback
import unnamed.DataBindable
import unnamed.TabSnippetInteraction
import unnamed.setMarginsDefaultsNullable

class BaseTabSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ),
    DataBindable<TabSnippetInteraction> {
    /**
     * Holds the last value passed to setData, including null; the type 4 and type 7 branches of
     * addSnippetView read its tabConfig.
     */
    var currentData: TabSnippetInteraction? = null
    /**
     * When true, a type 5 strip is built with a null interaction and gets listener only after
     * setData has bound its data; when false, it gets listener at construction.
     */
    var setListenerAfterSetData = false

    var previousHashCode = DEFAULT_INDEX

    var viewPager: ViewPager? = null

    var listener: ActionCallback? = null
    /**
     * Config used for the type 5 strip. Once it is non-null it is kept, so the first
     * TabSnippetType5Data's tabConfig wins over later ones unless a caller resets this field.
     */
    var subTabConfig: TabConfig? = null

    init {
        orientation = VERTICAL
        // A view not yet added to a parent has no layout params, so this block takes effect only
        // when params already exist at construction time.
        val layoutParams = layoutParams
        if (layoutParams is LayoutParams) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(layoutParams)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    private fun setupTabSnippetType5LayoutParams(subTab: ZTabSnippetType5) {
        val lp =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        // Uses subTabConfig.tabHeight when a config is present, otherwise the
        // tab_snippet_type_5_height dimension; the width stays MATCH_PARENT and all margins are
        // zeroed.
        lp.height = subTabConfig?.tabHeight
            ?: context.getResources().getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height)
        lp.setMargins(0, 0, 0, 0)
        subTab.layoutParams = lp
    }

    private fun setupType5View(data: TabSnippetType5Data) {
        // Only fills subTabConfig when it is empty, so a config set earlier by a caller or an
        // earlier bind takes priority over data.tabConfig.
        if (subTabConfig == null) {
            subTabConfig = data.tabConfig
        }
        val subTab = ZTabSnippetType5(
            context = context,
            interaction = if (setListenerAfterSetData) null else listener,
            tabConfig = subTabConfig
        )
        setupTabSnippetType5LayoutParams(subTab)
        // The pager is linked before setData so binding runs with the link in place; when
        // viewPager is null the strip stays unlinked.
        viewPager?.let {
            subTab.setupWithViewPager(it)
        }
        subTab.setData(data)
        if (setListenerAfterSetData) {
            subTab.interaction = listener
        }
        // The strip is added before its divider, so it stays at child index 0, where setData and
        // getCurrentlySelectedTabPosition look for it.
        addView(subTab)
        addSpacer()
    }

    /**
     * Appends a full-width divider that is sushi_spacing_pico tall, filled with sushi_grey_200 and
     * has zero start and end margins.
     */
    fun addSpacer() {
        val divider = View(context)
        val lp =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        lp.height = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        divider.setLayoutParams(lp)
        divider.setMarginsDefaultsNullable(start = 0, end = 0)

        divider.setBackgroundResource(R.color.sushi_grey_200)
        addView(divider)
    }

    /**
     * Builds the strip matching the concrete type of data and appends it; a type not listed in the
     * when adds nothing. Type 3 gets a divider only when shouldShowSeparator is true (null counts
     * as false), while type 5 always gets one. Types 4 and 5 clear shouldRefreshTabs once built.
     */
    fun addSnippetView(data: TabSnippetInteraction) {
        when (data) {
            is TabSnippetType3Data -> {

                // Listener and pager are assigned before setData, and the strip is added to this
                // layout only after it has been bound.
                val tabSnippet = TabSnippetType3(context, null).apply {
                    listener = this@BaseTabSnippetView.listener
                    setupWithViewPager(this@BaseTabSnippetView.viewPager)
                }
                tabSnippet.setData(data)
                addView(tabSnippet)
                if (data.shouldShowSeparator == true) {
                    addSpacer()
                }
            }

            is TabSnippetDataType4 -> {
                // When called from setData, currentData is already the data being built, so
                // tabConfig comes from it; a direct call uses whatever setData last stored.
                val currentData = this.currentData
                val subTab = ZTabSnippetType4(
                    context = context,
                    interaction = listener,
                    tabConfig = currentData?.tabConfig
                )
                subTab.setupWithViewPager(viewPager)
                addView(subTab)
                subTab.setData(data)
                // Clears the flag now that the strip has been built from this data.
                data.shouldRefreshTabs = false
            }

            is TabSnippetType5Data -> {
                setupType5View(data)
                data.shouldRefreshTabs = false
            }

            is TabSnippetType6Data -> {
                val subTab = ZTabSnippetType6(context).apply {
                    // Full-width strips get a sushi_spacing_femto bottom margin; all others,
                    // including those with a null tabConfig, get sushi_spacing_nano.
                    val isFullWidth = data.tabConfig?.isFullWidth == true
                    val bottomMargin = if (isFullWidth) {
                        context.getResources()
                            .getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    } else {
                        context.getResources()
                            .getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    }
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 0, bottomMargin)
                        }
                    interaction = this@BaseTabSnippetView.listener
                    setupWithViewPager(this@BaseTabSnippetView.viewPager)
                }
                subTab.setData(data)
                addView(subTab)
            }

            is TabSnippetType7Data -> {
                val currentData = this.currentData
                val subTab = ZTabSnippetType7(
                    context = context,
                    interaction = listener,
                    tabConfig = currentData?.tabConfig
                )
                val lp =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                lp.setMargins(0, 0, 0, 0)
                subTab.layoutParams = lp
                subTab.setupWithViewPager(viewPager)
                addView(subTab)
                subTab.setData(data)
            }
        }
    }

    /**
     * Returns the first child's selected position when that child is a TabLayout. It returns 0
     * when the layout is empty or the first child is something else; for example, an empty layout
     * gives 0. A -1 from TabLayout, which means no tab is selected, is passed through unchanged.
     */
    fun getCurrentlySelectedTabPosition(): Int {
        var currentlySelectedTabPosition = 0
        if (childCount > 0 && getChildAt(0) is TabLayout) {
            currentlySelectedTabPosition = (getChildAt(0) as? TabLayout)?.getSelectedTabPosition() ?: 0
        }
        return currentlySelectedTabPosition
    }

    /**
     * Only stores the pager. A strip that already exists is not re-linked; the pager is applied
     * when addSnippetView next builds a strip.
     */
    fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
    }

    /**
     * Rebinds the existing tab view in place when it matches the data's type and item count;
     * otherwise the tab view is rebuilt.
     */
    override fun setData(data: TabSnippetInteraction?) {
        // Stored first so that addSnippetView, reached below, reads this same data; null data
        // removes every child, divider included.
        currentData = data
        if (data == null) {
            removeAllViews()
            return
        }
        when {
            getChildCount() == 0 -> {
                // With no children this removeAllViews call changes nothing, so the branch simply
                // builds the strip.
                removeAllViews()
                addSnippetView(data)
            }

            getChildCount() > 0 -> {
                val child = getChildAt(0)
                var isValidView = false
                // The first child must be a TabLayout of the class that pairs with the data; for
                // example, TabSnippetType5Data over a ZTabSnippetType4 child fails and forces a
                // rebuild.
                if (child != null && child is TabLayout) {
                    isValidView =
                        (data is TabSnippetType3Data && child is TabSnippetType3) ||
                                (data is TabSnippetDataType4 && child is ZTabSnippetType4) ||
                                (data is TabSnippetType5Data && child is ZTabSnippetType5) ||
                                (data is TabSnippetType6Data && child is ZTabSnippetType6) ||
                                (data is TabSnippetType7Data && child is ZTabSnippetType7)
                }

                if (isValidView) {
                    val subTab = getChildAt(0)
                    when (subTab) {
                        is TabSnippetType3 -> {
                            val data3 = data as? TabSnippetType3Data ?: run {
                                subTab.setData(data as? TabSnippetType3Data)
                                return
                            }
                            // Any count mismatch triggers a full setData on the strip, including
                            // null items, because a null size never equals an Int. For example, 3
                            // items over a 4-tab strip rebind fully, while 4 items over 4 tabs are
                            // updated tab by tab.
                            if (data3.items?.size != subTab.getTabCount()) {
                                subTab.setData(data3)
                                return
                            }
                            data3.items?.forEachIndexed { index, item ->
                                subTab.updateSelectedIndex(index, item)
                                val title = subTab.getTabAt(index)?.customView
                                title?.let {
                                    subTab.bindTitle(it, item)
                                }
                            }
                            // The new data is stored on the strip before reselectCurrentTab runs,
                            // so the reselection works against this data.
                            subTab.currentData = data3
                            subTab.reselectCurrentTab()
                        }

                        is ZTabSnippetType4 -> {
                            val data4 = data as? TabSnippetDataType4
                            if (data4?.items?.size != subTab.getTabCount()) {
                                subTab.setData(data4)
                            } else {
                                data4?.items?.forEachIndexed { index, item ->
                                    subTab.updateSelectedIndex(index, item)
                                    val title = subTab.getTabAt(index)?.customView
                                    // Only custom views that are ConstraintLayouts are rebound;
                                    // tabs without one, or with another view type, keep their old
                                    // content.
                                    val tabItem = title as? ConstraintLayout
                                    tabItem?.let { tab ->
                                        subTab.bindTabItem(
                                            tab, item
                                        )
                                    }
                                }
                                subTab.currentData = data4
                                subTab.reselectCurrentTab()
                            }
                            data4?.shouldRefreshTabs = false
                        }

                        is ZTabSnippetType5 -> {
                            val data5 = data as? TabSnippetType5Data
                            // The scroll offset and the end-margin update run before the count
                            // check, so they apply on both the rebuild path and the in-place path.
                            data5?.scrollOffset?.let { subTab.setScrollX(it.toInt()) }
                            subTab.updateMarginEnd()
                            if (data5?.items?.size != subTab.getTabCount()) {
                                subTab.setData(data5)
                            } else {
                                data5?.items?.forEachIndexed { index, item ->
                                    subTab.updateSelectedIndex(index, item)
                                    val title = subTab.getTabAt(index)?.customView
                                    (title as? ZTabSnippetType5ItemView)?.let { tab ->
                                        tab.bindItem(tab, item)
                                    }
                                }
                                subTab.currentData = data5
                                subTab.reselectCurrentTab()
                            }
                            // Cleared on either path, and also when data5 is null, through the
                            // safe call.
                            data5?.shouldRefreshTabs = false
                        }

                        is ZTabSnippetType6 -> {
                            val data6 = data as? TabSnippetType6Data
                            if (data6?.items?.size != subTab.getTabCount()) {
                                subTab.setData(data6)
                            } else {
                                data6?.items?.forEachIndexed { index, item ->
                                    subTab.updateSelectedIndex(index, item)
                                    // Only custom views that are ZTextViews are rebound through
                                    // bindItemViews.
                                    val title = subTab.getTabAt(index)?.customView
                                    (title as? ZTextView)?.let { tab ->
                                        subTab.bindItemViews(tab, item)
                                    }
                                }
                                subTab.currentData = data6
                                subTab.reselectCurrentTab()
                            }
                        }
                        is ZTabSnippetType7 -> {
                            val data7 = data as? TabSnippetType7Data
                            if (data7?.items?.size != subTab.getTabCount()) {
                                subTab.setData(data7)
                            } else {
                                // Unlike the other branches, currentData is set before the per-tab
                                // loop, so the calls made inside it see the new data.
                                subTab.currentData = data7
                                data7?.items?.forEachIndexed { index, item ->
                                    subTab.updateSelectedIndex(index, item)
                                    val tabItem = subTab.getTabAt(index)?.customView?.let {
                                        // When the selected position equals getCurrentSelectedIdx,
                                        // only the tab at that position is not rebound; every
                                        // other tab's custom view is rebound.
                                        if (index == subTab.getSelectedTabPosition() &&
                                            subTab.getSelectedTabPosition() == subTab.currentSelectedIdx
                                        ) {
                                            null
                                        } else {
                                            it
                                        }
                                    }
                                    tabItem?.let { tab ->
                                        subTab.bindTabItem(
                                            tab, item
                                        )
                                    }
                                }
                                subTab.reselectCurrentTab()
                            }
                            data7?.shouldRefreshTabs = false
                        }
                        else -> Unit // no-op
                    }
                } else {
                    // A type or view mismatch discards every child, divider included, and builds
                    // the strip and its divider from scratch.
                    removeAllViews()
                    addSnippetView(data)
                }
            }
        }
    }
}
