package com.zomato.ui.lib.organisms.snippets.viewpager.type2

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
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetInteraction3
import unnamed.TrackingEventSender
import unnamed.bindMarkdownTextDefaults
import unnamed.nullToEmpty

/**
 * Tabs over a pager: each tab's page lists its items (TabListViewHolder). Selecting an item keeps
 * it per tab and shows its button below the pager; the button hands the item's click action to
 * the interaction.
 */
class ZViewPagerSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction3? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType2Data>,
    TabListViewHolder.TabListener {

    var data: ViewPagerSnippetType2Data? = null
        private set

    /** Id of the tab whose page is shown. */
    var selectedTabId: String = ""

    /** The item selected last, whose button shows below the pager. */
    var selectedItemData: ViewPagerSnippetType2ItemData? = null

    /** Id of the selected item of each tab, by tab id. */
    private val selectedItemIds = HashMap<String, String>()

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val tabLayout: TabLayout
    private val viewPager: ViewPager
    val button: ZButton?
    val pagerAdapter = TabsPagerAdapter()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_viewpager_snippet_type2, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        button = findViewById(R.id.button)
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        button?.setOnClickListener { updateTracking(this) }
    }

    override fun setData(data: ViewPagerSnippetType2Data?) {
        this.data = data
        titleView.bindMarkdownTextDefaults(ZTextData.create(23, data?.title))
        subtitleView.bindMarkdownTextDefaults(ZTextData.create(13, data?.subtitle))
        pagerAdapter.tabViews.clear()
        pagerAdapter.notifyDataSetChanged()
        val tabs = data?.getTabs().orEmpty()
        tabs.indices.forEach { index -> tabLayout.getTabAt(index)?.customView = pagerAdapter.getTabView(index) }
        // The default tab opens first; without one (or with an unknown id) the first tab does.
        val defaultIndex = tabs.indexOfFirst { it.id == data?.getDefaultTabId() }.takeIf { it >= 0 } ?: 0
        selectedTabId = tabs.getOrNull(defaultIndex)?.id.nullToEmpty()
        viewPager.currentItem = defaultIndex
        PageChangeListener(this).onPageSelected(defaultIndex)
    }

    override fun transformTabId(tabId: String): String = selectedItemIds[tabId].nullToEmpty()

    override fun onTabItemSelected(selectedItem: ViewPagerSnippetType2ItemData, tabId: String?) {
        selectedItemIds[tabId.nullToEmpty()] = selectedItem.id.nullToEmpty()
        selectedItemData = selectedItem
        button?.setButtonData(selectedItem.buttonText)
    }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? =
        data?.getColorConfigurationData()

    /** A page per tab, and the tab views (with their tab_title) by position. */
    inner class TabsPagerAdapter : PagerAdapter() {

        val tabViews = HashMap<Int, View>()

        override fun getCount(): Int = data?.getTabs()?.size ?: 0

        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence? = data?.getTabs()?.getOrNull(position)?.title?.text

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context).inflate(R.layout.layout_viewpager_type2_page, container, false)
            TabListViewHolder(page, this@ZViewPagerSnippetType2, COLUMNS).bind(data?.getTabs()?.getOrNull(position))
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        fun getTabView(position: Int): View = tabViews.getOrPut(position) {
            LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type2_tab, tabLayout, false).apply {
                findViewById<ZTextView>(R.id.tab_title)
                    .bindMarkdownTextDefaults(ZTextData.create(22, data?.getTabs()?.getOrNull(position)?.title))
            }
        }
    }

    companion object {
        /** Items side by side on a page. */
        const val COLUMNS = 2

        /** The button's click: tracked, then the selected item's click action goes to the interaction. */
        @JvmStatic
        fun updateTracking(snippet: ZViewPagerSnippetType2) {
            val buttonData = snippet.selectedItemData?.buttonText
            TrackingEventSender.trackClick(buttonData)
            snippet.interaction?.handleClickAction(buttonData?.clickAction)
        }
    }
}
