/*
 * Tab strip that gets its tab content from a ViewPager adapter implementing TabDataProvider.
 * setupWithViewPager checks the current adapter, and a listener rechecks it on adapter swaps; both
 * store it in tabDataAdapter. addTab then asks that provider for TabData and inflates a custom
 * view for each tab, so a provider is only in place for tabs added after binding.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.TabData.TabDataProvider

class ZTabsLayoutWithLottei @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // Ignores adapter changes from any pager other than the one currently bound.
            if (this@ZTabsLayoutWithLottei.viewPager === viewPager) {
                // A null new adapter is accepted and leaves the previous tabDataAdapter in place;
                // any other adapter that is not a provider throws.
                if (newAdapter is TabDataProvider) {
                    tabDataAdapter = newAdapter
                } else if (newAdapter != null) {
                    throw RuntimeException("Adapter must implement " + TabDataProvider::class.java.name)
                }
            }
        }
    }

    private var viewPager: ViewPager? = null
    private val adapterChangeListener = AdapterChangeListener()
    private var tabDataAdapter: TabDataProvider? = null

    interface TabInteraction

    // Interactions are not kept by this layout
    var interaction: TabInteraction?
        get() = null
        set(value) {}

    override fun setupWithViewPager(viewPager: ViewPager?) {
        // Detaching from the previous pager first stops its later adapter swaps from replacing
        // tabDataAdapter.
        this.viewPager?.removeOnAdapterChangeListener(adapterChangeListener)
        this.viewPager = viewPager

        // bind the PagerAdapter
        viewPager?.adapter?.let {
            // A pager with no adapter passes this check and keeps any earlier provider.
            if (it is TabDataProvider) {
                tabDataAdapter = it
            } else {
                throw RuntimeException("Adapter must implement " + TabDataProvider::class.java.name)
            }
        }

        this.viewPager?.addOnAdapterChangeListener(adapterChangeListener)
        // Passes autoRefresh false to the TabLayout overload, while adapter swaps are tracked by
        // adapterChangeListener.
        setupWithViewPager(viewPager, false)
    }

    override fun addTab(
        tab: TabLayout.Tab,
        position: Int,
        setSelected: Boolean
    ) {
        // Every tab asks the same provider with no position; the result is null when no provider
        // is bound.
        val tabData = tabDataAdapter?.getTabData()

        val customTab = LayoutInflater.from(context).inflate(R.layout.lotteisupport_tab, null, false)
        tabData?.let {

            val title = customTab.findViewById<ZTextView>(R.id.title)
            title?.text = null

            val iconLeft = customTab.findViewById<ZLottieAnimationView>(R.id.tab_anim_right)
            val imgLeft = customTab.findViewById<ZRoundedImageView>(R.id.tab_image_right)
            val iconRight = customTab.findViewById<ZLottieAnimationView>(R.id.tab_anim_left)
            val imgRight = customTab.findViewById<ZRoundedImageView>(R.id.tab_image_left)
        }
        tab.setCustomView(customTab)
        super.addTab(tab, position, setSelected)
    }

}
