package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetClickListener33
import unnamed.bindMarkdownTextDefaults
import unnamed.nullToEmpty

/**
 * Tabs of plans over a pager: each tab's page lists its plan items
 * (PlanWidgetSnippetType2ViewHolder). The item selected in each tab is kept (at first the tab's
 * default item), and the selected item's button shows below the pager; a tap on it hands the
 * button's action to the listener.
 */
class ZPlanWidgetSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ZPlanWidgetSnippetType2Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PlanWidgetSnippetType2Data>,
    PlanWidgetSnippetType2ViewHolder.PlanWidgetSnippetType2Listener {

    interface ZPlanWidgetSnippetType2Listener {
        /** The action of the selected plan's button. */
        fun handleClickAction(actionItemData: ActionItemData?)
    }

    var snippetData: PlanWidgetSnippetType2Data? = null

    /** Id of the tab whose page is shown. */
    var selectedTabId: String = ""
        private set

    /** Id of the selected item of each tab, by tab id. */
    private val selectedItemIds = HashMap<String, String>()

    private val titleView: ZTextView
    private val tabLayout: TabLayout
    private val viewPager: ViewPager
    val actionButton: ZButton?
    val tabViewHolder = TabViewHolder()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_plan_widget_snippet_type2, this, true)
        titleView = findViewById(R.id.title)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        actionButton = findViewById(R.id.button)
        viewPager.adapter = tabViewHolder
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(PlanWidgetPageChangeListener(this))
        actionButton?.setOnClickListener(SnippetClickListener33(7, this))
    }

    override fun setData(data: PlanWidgetSnippetType2Data?) {
        snippetData = data
        titleView.bindMarkdownTextDefaults(ZTextData.create(23, data?.title))
        selectedItemIds.clear()
        data?.tabs?.forEach { tab ->
            tab.defaultItemId?.let { selectedItemIds[tab.id.nullToEmpty()] = it }
        }
        tabViewHolder.tabViews.clear()
        tabViewHolder.notifyDataSetChanged()
        val tabs = data?.tabs.orEmpty()
        tabs.indices.forEach { index -> tabLayout.getTabAt(index)?.customView = tabViewHolder.getTabView(index) }
        // The default tab opens first; without one (or with an unknown id) the first tab does.
        val defaultIndex = tabs.indexOfFirst { it.id == data?.defaultTabId }.takeIf { it >= 0 } ?: 0
        viewPager.currentItem = defaultIndex
        PlanWidgetPageChangeListener(this).onPageSelected(defaultIndex)
    }

    fun updateSelectedId(tabId: String) {
        selectedTabId = tabId
    }

    /** The selected item of the shown tab. */
    fun getSelectedItem(): PlanWidgetSnippetType2ItemData? {
        val tab = snippetData?.tabs?.firstOrNull { it.id.nullToEmpty() == selectedTabId }
        return tab?.items?.firstOrNull { it.id == selectedItemIds[selectedTabId] }
    }

    override fun resolveTabId(tabId: String): String = selectedItemIds[tabId].nullToEmpty()

    override fun onItemSelected(itemData: PlanWidgetSnippetType2ItemData, selectedTabId: String?) {
        selectedItemIds[selectedTabId.nullToEmpty()] = itemData.id.nullToEmpty()
        actionButton?.setButtonData(getSelectedItem()?.button)
    }

    override val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData?
        get() = snippetData?.colorConfiguration

    /** A page per tab, and the tab views (with their tab_title) by position. */
    inner class TabViewHolder : PagerAdapter() {

        val tabViews = HashMap<Int, View>()

        override fun getCount(): Int = snippetData?.tabs?.size ?: 0

        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence? = snippetData?.tabs?.getOrNull(position)?.title?.text

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context).inflate(R.layout.layout_plan_widget_page, container, false)
            PlanWidgetSnippetType2ViewHolder(page, this@ZPlanWidgetSnippetType2).bind(snippetData?.tabs?.getOrNull(position))
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        fun getTabView(position: Int): View = tabViews.getOrPut(position) {
            LayoutInflater.from(context).inflate(R.layout.layout_plan_widget_tab, tabLayout, false).apply {
                findViewById<ZTextView>(R.id.tab_title)
                    .bindMarkdownTextDefaults(ZTextData.create(22, snippetData?.tabs?.getOrNull(position)?.title))
            }
        }
    }

    companion object {
        /** The button's click (SnippetClickListener33 kind 7): the selected plan's button action. */
        @JvmStatic
        fun handleClick(widget: ZPlanWidgetSnippetType2) {
            widget.listener?.handleClickAction(widget.getSelectedItem()?.button?.clickAction)
        }
    }
}
